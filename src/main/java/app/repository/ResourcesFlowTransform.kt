/*
 * Turns one connected-user state into a stream of WalkingGuide values for a single resources id.
 * The values are read from the addressTagDao and forwarded to the caller's collector through a
 * PartnerEntityCollector built on the repository's walkingGuideRoomMapper.
 */
package app.repository

import app.booking2.ConnectionState
import app.di.provider.WalkingGuide
import app.meeting.MeetingPointId
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull

internal class ResourcesFlowTransform(
    val repository: WalkingGuideSynchronizer,
    val resourcesId: String
) {
    suspend fun transform(flowCollector: FlowCollector<WalkingGuide>, connectionState: ConnectionState.Connected) {
        repository.userCategoryTagRoomMapper.validateProvider(connectionState.user)
        val observable = repository.g7RoomDatabase.addressTagDao()
            .observeByUser(MeetingPointId(resourcesId))
        // Null rows are skipped, and a row equal to the previous one is not emitted again.
        observable
            .filterNotNull()
            .distinctUntilChanged()
            .collect(PartnerEntityCollector<Any>(flowCollector, repository.walkingGuideRoomMapper))
    }
}
