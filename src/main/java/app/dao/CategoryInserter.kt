package app.dao

import app.content.ServiceLevelRoomEntity

/**
 * Bulk write of service levels. ServiceLevelDaoImpl runs the whole list in one transaction.
 */
interface CategoryInserter {
    /**
     * Inserts the given service levels, replacing rows with the same id
     */
    suspend fun insertCategories(
        serviceLevels: ArrayList<ServiceLevelRoomEntity>,
    )
}
