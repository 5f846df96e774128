package app.data.repository

import app.core.StorageError
import java.sql.SQLException

/**
 * Invokes the [GetCityLambda] operation.
 *
 * @property repository The [CityRepository] used to access the city data source.
 * @property cityId The identifier of the city to invoke the operation on.
 *
 * @return The City object for the specified city identifier, or null if not found.
 *
 * @throws StorageError.DatabaseError if a database error occurs during the operation.
 */
class GetCityLambda(
    private val repository: CityRepository,
    private val cityId: String,
) {
    /**
     * A missing city gives a null result, not an error; only SQLException is turned into a storage
     * error.
     */
    suspend operator fun invoke() = try {
        repository.cityDao
            .findById(cityId)
            ?.let { repository.cityDbMapper.toDomain(it) }
    } catch (e: SQLException) {
        // localizedMessage can be null, so the DatabaseError may carry no message.
        throw StorageError.DatabaseError(e.localizedMessage)
    }
}
