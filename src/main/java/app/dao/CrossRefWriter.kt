package app.dao

import app.content.ResourcesServiceLevelCategoryCrossRefRoomEntity
import java.util.ArrayList

/**
 * Suspend insert of category cross-refs, and delete by resources id.
 */
interface CrossRefWriter {
  public suspend fun insertCrossRefs(refs: ArrayList<ResourcesServiceLevelCategoryCrossRefRoomEntity>)

  public suspend fun deleteCrossRefs(resourcesId: Int)
}
