/*
 * Builds the stored row for a domain Partner. It copies type, name, main city, the destination
 * flag and the time zone. It also nests a new stored country built from the partner's country,
 * copying that country's id, name and code.
 */
package app.db.mapper

import app.booking2.Partner
import fr.quarevan.app.data.db.model.CountryOrmLite
import fr.quarevan.app.data.db.model.PartnerOrmLite

/**
 * Maps partner domain objects into model objects saved in the DB.
 */
class PartnerDbMapper(
    val countryDbMapper: CountryDbMapper,
    val cityDbMapper: CityDbMapper,
) {
    /**
     * Maps a "partner" entity into a model for the DB.
     */
    fun toDbModel(entity: Partner): PartnerOrmLite {
        val dbModel =
            PartnerOrmLite(entity.id)
                .apply {
                    type = entity.type
                    name = entity.name
                    mainCity = entity.mainCityId
                    destinationMandatory = entity.isDestinationMandatory
                    // Only a non-null country replaces the row's country field; otherwise the
                    // field keeps whatever the new PartnerOrmLite holds. The this qualifier is
                    // needed because the lambda parameter shadows the property.
                    entity.country
                        ?.let { country ->
                            this.country =
                                CountryOrmLite(country.id).apply {
                                    name = country.name
                                    code = country.code
                                }
                        }
                    timeZone = entity.timeZone
                }
        return dbModel
    }
}
