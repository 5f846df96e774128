/*
 * Runs as a use case with no input: it fetches remote resources from the repository and returns
 * their peak-hours text, or null when the fetch returns null.
 */
package app.di.providers

import app.logging.Logger2
import app.repository2.ResourceRepository
import app.usecase.UseCase

class PeakHoursUseCase(private val resourceRepository: ResourceRepository, logger: Logger2) : UseCase<Unit, PeakHoursUseCase.PeakHoursResponse>(logger) {

    data class PeakHoursResponse(val peakHoursMention: String?)

    override suspend fun doExecute(params: Unit): PeakHoursResponse =
        PeakHoursResponse(peakHoursMention = (resourceRepository.fetchRemoteResources())?.peakHoursInfo)
}
