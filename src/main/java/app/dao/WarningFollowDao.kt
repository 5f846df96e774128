package app.dao

import app.booking2.WarningMessageId
import app.content.ResourcesCrossRefRoomEntity

/**
 * Links between a resources id and its warning messages.
 */
interface WarningFollowDao {

    fun insertWarningFollows(list: ArrayList<ResourcesCrossRefRoomEntity>)

    /**
     * Deletes the links of resourcesId whose warning message id is not in list.
     */
    suspend fun getWarningFollowsByResourcesId(resourcesId: Int, list: ArrayList<WarningMessageId>)
}
