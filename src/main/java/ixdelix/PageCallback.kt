package ixdelix

import androidx.lifecycle.ViewModel
import app.di.module.CompletionAddressFragment
import app.di.module.CompletionEvent
import app.booking2.Coordinates
import app.payment.PaymentUseCase as GetAuthenticationPage

/**
 * Second branch of the fold. With kind 0 the owner must be IxdeLixViewModel and the
 * value a Page. Otherwise a null value throws at the !! cast.
 */
class PageCallback(val owner: Any, val kind: Int) : (Any?) -> Unit {
    override operator fun invoke(value: Any?) {
        // kind 0: loaded authentication page of the card authentication screen; otherwise a location update.
        when (kind) {
            0 -> {
                val page = (value as GetAuthenticationPage.Page).page
                val viewModel = owner as IxdeLixViewModel
                // Replaces Loading with Content. The page's htmlBody becomes htmlPage and baseUrl
                // is kept.
                viewModel._state.setValue(
                    IxdeLixState.Content(
                        PaymentIxdeLixUiModel(
                            baseUrl = page.baseUrl,
                            htmlPage = page.htmlBody,
                        ),
                    ),
                )
            }
            else -> (owner as CompletionAddressFragment).viewModel.onAction(
                CompletionEvent.LocationUpdated(
                    (value as Coordinates?)!!,
                ),
            )
        }
    }
}
