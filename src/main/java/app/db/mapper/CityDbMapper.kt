package app.db.mapper

import app.booking2.City
import fr.quarevan.app.data.db.model.CityOrmLite

/**
 * Maps city model objects from the DB to domain objects.
 */
class CityDbMapper(
    val countryDbMapper: CountryDbMapper,
) {
    /** Maps a "city-country" map.  */
    fun toDomain(dbEntity: CityOrmLite): City {
        // This throws IllegalArgumentException when the row has no country, and no partial City is
        // built.
        val country = requireNotNull(dbEntity.country)

        return City(
            id = dbEntity.id,
            name = dbEntity.name,
            country = countryDbMapper.toDomain(country),
            latitude = dbEntity.latitude,
            longitude = dbEntity.longitude,
        )
    }
}
