/*
 * Builds a domain Country from a stored country by copying id, code and name; CityDbMapper uses it
 * for a city's country.
 */
package app.db.mapper

import app.booking2.Country
import fr.quarevan.app.data.db.model.CountryOrmLite

class CountryDbMapper {
    /**
     * Copies the fields one to one.
     */
    fun toDomain(dbEntity: CountryOrmLite) =
        Country(
            id = dbEntity.id,
            code = dbEntity.code,
            name = dbEntity.name,
        )
}
