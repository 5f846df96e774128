/*
 * Marks a warning as followed by unwrapping the request's WarningFollowId and storing its raw
 * value through WarningFollowRepository; the result is Unit.
 */
package app.di.providers3

import app.booking2.WarningFollowId
import app.logging.Logger2
import app.repository2.WarningFollowRepository
import app.usecase.UseCase

class FollowWarningUseCase(
    logger: Logger2,
    private val warningFollowRepository: WarningFollowRepository,
) : UseCase<FollowWarningUseCase.Request, Unit>(logger) {

    override suspend fun doExecute(params: Request) {
        warningFollowRepository.setWarningFollowed(params.warningFollowId.value)
    }

    data class Request(
        val warningFollowId: WarningFollowId,
    )
}
