/*
 * Tracks whether the tip warning still needs showing, using a seen flag kept in the payment card
 * repository. Get only reads the flag, while Set writes it first. Both return the inverse of the
 * stored flag.
 */
package tip

import app.logging.Logger2
import app.repository2.PaymentCardRepository
import app.usecase.UseCase

class ShouldShowTipWarningUseCase(
    logger: Logger2,
    private val paymentCardRepository: PaymentCardRepository
) :
    UseCase<ShouldShowTipWarningUseCase.ShouldShowTipWarningRequest, ShouldShowTipWarningUseCase.Response>(
        logger
    ) {
    sealed class ShouldShowTipWarningRequest {
        data object Get : ShouldShowTipWarningRequest()
        data class Set(val hasSeenWarning: Boolean = true) : ShouldShowTipWarningRequest()
    }

    data class Response(val shouldShow: Boolean)

    override suspend fun doExecute(params: ShouldShowTipWarningRequest):
        Response {
        return when (params) {
            is ShouldShowTipWarningRequest.Get -> {
                Response(shouldShow = !paymentCardRepository.hasSeenWarning())
            }
            is ShouldShowTipWarningRequest.Set -> {
                // Set defaults hasSeenWarning to true, so a plain Set() marks the warning as seen
                // and the reply becomes shouldShow = false.
                paymentCardRepository.setHasSeenWarning(params.hasSeenWarning)
                Response(shouldShow=!paymentCardRepository.hasSeenWarning())
            }
        }
    }
}
