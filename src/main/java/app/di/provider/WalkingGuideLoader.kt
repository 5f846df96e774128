/*
 * Use case that turns a meeting point id into a flow of walking guides, passing the id's raw value
 * to the repository unchanged.
 */
package app.di.provider

import app.logging.Logger2
import app.meeting.MeetingPointId
import app.usecase.UseCase
import kotlinx.coroutines.flow.Flow

class WalkingGuideLoader(
    logger: Logger2,
    private val walkingGuideRepository: WalkingGuideRepository,
) : UseCase<MeetingPointId, Flow<WalkingGuide>>(logger) {
    public override suspend fun doExecute(meetingPointId: MeetingPointId): Flow<WalkingGuide> {
        return walkingGuideRepository.observeWalkingGuide(meetingPointId.value)
    }
}
