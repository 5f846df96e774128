package app.data.repository

import app.db.user.CityDao
import app.db.mapper.CityDbMapper
import kotlin.coroutines.CoroutineContext

/**
 * Repository class for accessing city information.
 * @property cityDao Data access object for city-related operations.
 * @property cityDbMapper Mapper for converting database city entities to domain objects.
 * @property ioCoroutineContext Coroutine context for database operations.
 */
class CityRepository(
    val cityDao: CityDao,
    val cityDbMapper: CityDbMapper,
    val ioCoroutineContext: CoroutineContext,
) {
    suspend fun getCity(cityId: String) = GetCityLambda(this, cityId)()
}
