package app.dao

import app.content.WarningFollowRoomEntity
import java.util.ArrayList

/**
 * Suspend read of the warning follows linked to one resources id.
 */
interface CrossRefWriter {
  public suspend fun getWarningFollowsByResourcesId(resourcesId: Int): ArrayList<WarningFollowRoomEntity>
}
