package app.dao

import app.content.ServiceLevelCategoryRoomEntity

interface WarningPopupDeleteDao {

    /**
     * A suspending call that takes whole category entities, not ids.
     */
    suspend fun deleteExcept(categories: ArrayList<ServiceLevelCategoryRoomEntity>)
}
