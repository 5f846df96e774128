package app.dao

import app.content.ServiceLevelRoomEntity
import kotlinx.coroutines.flow.Flow

/**
 * Service level access. The observe methods return Flows, and the rest suspend.
 */
interface ServiceLevelDao {
    suspend fun insertServiceLevels(
        serviceLevels: ArrayList<ServiceLevelRoomEntity>,
    )

    suspend fun deleteServiceLevelsForCategory(
        categoryId: String,
    )

    /**
     * The nullable result allows for an id with no matching service level.
     */
    suspend fun findServiceLevel(id: String): ServiceLevelRoomEntity?

    fun observeServiceLevelsWithOffPeakPricing(): Flow<List<ServiceLevelRoomEntity>>

    fun observeAllServiceLevels(): Flow<List<ServiceLevelRoomEntity>>

    /**
     * Emits ServiceLevelOrdered items rather than raw entities for the given category.
     */
    fun observeServiceLevelsForCategory(categoryId: String): Flow<List<ServiceLevelOrdered>>
}
