/*
 * Declares the cross-reference operations for service level categories: a suspend replace for one
 * resources id, a blocking batch insert and a Flow of category ids.
 */
package app.dao

import app.booking2.ServiceLevelCategoryId
import app.content.ResourcesServiceLevelCategoryCrossRefRoomEntity
import java.util.ArrayList
import kotlinx.coroutines.flow.Flow

interface ServiceLevelCategoryDao {
  public suspend fun replaceInTransaction(resourcesId: Int, crossRefIds: ArrayList<ServiceLevelCategoryId>)

  public fun insertCrossRefs(resourcesWarningFollowCrossRefs: ArrayList<ResourcesServiceLevelCategoryCrossRefRoomEntity>)

  public fun observeCategoryIds(): Flow<List<Long>>
}
