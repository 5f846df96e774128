/*
 * Use case that maps a meeting point to a flow of availability flags by passing the id's raw value
 * to the repository.
 */
package app.di.provider

import app.logging.Logger2
import app.meeting.MeetingPointId
import app.usecase.UseCase
import kotlinx.coroutines.flow.Flow

class WalkingGuideAvailabilityUseCase(
    logger: Logger2,
    private val walkingGuideRepository: WalkingGuideRepository,
) : UseCase<MeetingPointId, Flow<Boolean>>(logger) {
    public override suspend fun doExecute(input: MeetingPointId): Flow<Boolean> {
        return walkingGuideRepository.observeAvailability(input.value)
    }
}
