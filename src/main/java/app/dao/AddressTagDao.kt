/*
 * Declares walking-guide storage: inserting one entity and observing, by meeting point id, a
 * nullable guide with its relations.
 */
package app.dao

import app.content.WalkingGuideEntity
import app.content.WalkingGuideWithRelations
import app.meeting.MeetingPointId
import kotlinx.coroutines.flow.Flow

interface AddressTagDao {
    fun insert(walkingGuide: WalkingGuideEntity)

    fun observeByUser(meetingPointId: MeetingPointId): Flow<WalkingGuideWithRelations?>
}
