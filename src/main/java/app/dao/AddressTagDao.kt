package app.dao

import app.content.WalkingGuideEntity
import kotlinx.coroutines.flow.Flow

interface AddressTagDao {
    /**
     * insert is not suspend, so it runs on the caller's thread, unlike observeByUser.
     */
    fun insert(walkingGuide: WalkingGuideEntity)

    fun observeByUser(userId: String): Flow<WalkingGuideEntity>
}
