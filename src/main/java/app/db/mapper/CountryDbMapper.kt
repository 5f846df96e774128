package app.db.mapper

import app.booking2.Country
import fr.quarevan.app.data.db.model.CountryOrmLite

class CountryDbMapper {
    /**
     * Copies the fields one to one, renaming them with a country prefix.
     */
    fun toDomain(dbEntity: CountryOrmLite) =
        Country(
            countryId = dbEntity.id,
            countryCode = dbEntity.code,
            countryName = dbEntity.name,
        )
}
