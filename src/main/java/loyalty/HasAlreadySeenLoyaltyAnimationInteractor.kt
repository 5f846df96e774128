package loyalty

import app.logging.Logger2
import app.repository2.LoyaltyRepository
import app.usecase.UseCase

/**
 * Whether the loyalty animation of the home screen is still to be shown. The flag is the
 * repository's in-memory loyalty toggle, which switches off again on every user change.
 */
class HasAlreadySeenLoyaltyAnimationInteractor(
    logger: Logger2,
    private val loyaltyRepository: LoyaltyRepository,
) : UseCase<HasAlreadySeenLoyaltyAnimationInteractor.Request, HasAlreadySeenLoyaltyAnimationInteractor.Response>(logger) {

    sealed class Request {
        data object Get : Request()
        /**
         * Marks the animation as seen.
         */
        class EmptyTripFilter : Request()
    }

    data class Response(val shouldShow: Boolean)

    override suspend fun doExecute(params: Request): Response {
        if (params is Request.EmptyTripFilter) {
            loyaltyRepository.setLoyaltyToggle(true)
        }
        return Response(shouldShow = !loyaltyRepository.isLoyaltyToggled())
    }
}
