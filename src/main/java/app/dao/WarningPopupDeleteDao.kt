package app.dao

import app.content.WarningPopupRoomEntity

interface WarningPopupDeleteDao {

    /**
     * A suspending call that takes whole popup entities, not ids.
     */
    suspend fun deleteExcept(list: ArrayList<WarningPopupRoomEntity>)
}
