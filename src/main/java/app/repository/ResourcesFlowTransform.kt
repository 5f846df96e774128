package app.repository

import app.booking2.ConnectionState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull

/**
 * Streams the stored resources with the given id for a connected user.
 */
private class ResourcesFlowTransform(
    val repository: WalkingGuideSynchronizer,
    val resourcesId: String
) {
    suspend fun transform(flowCollector: FlowCollector<*>, connectionState: ConnectionState.Connected) {
        repository.userCategoryTagRoomMapper.validateProvider(connectionState.user)
        val observable = repository.roomDatabase.resourcesRoomDao
            .observeResources(resourcesId)
        // Nothing is emitted until the row exists, and unchanged rows are not emitted again.
        observable
            .filterNotNull()
            .distinctUntilChanged()
            .collect(PartnerEntityCollector(flowCollector, repository.walkingGuideRoomMapper))
    }
}
