/*
 * Declares a suspending upsert of one resources entity and a Flow of nullable resources with
 * unordered relations.
 */
package app.dao

import app.content.ResourcesRoomEntity
import app.content.ResourcesWithUnorderedRelations
import kotlinx.coroutines.flow.Flow

interface ContactDao {
    suspend fun upsert(resources: ResourcesRoomEntity)

    fun observeAll(): Flow<ResourcesWithUnorderedRelations?>
}
