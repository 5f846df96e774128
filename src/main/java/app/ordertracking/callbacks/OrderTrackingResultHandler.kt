/*
 * Handles a one-argument callback by classId. Branch 0 forwards a WarningFollowId's id to the
 * order tracking view model. Any other value prepares a payment card HTML page: its HTML is
 * rewritten, stored back on the view model as cardInfo, then published as an HtmlPageState.
 */
package app.ordertracking.callbacks

import androidx.lifecycle.F_2
import app.booking2.PaymentCardPage
import app.booking2.WarningFollowId
import fr.quarevan.app.ui.module.ordertracking.OrderTrackingFragment
import fr.quarevan.app.ui.module.ordertracking.OrderTrackingIntents
import paymentcard.PaymentCardUiState
import paymentcard.PaymentCardViewModel

class OrderTrackingResultHandler(
    @JvmField val other: F_2, @JvmField val classId: Int
) : Function1<Any, Any> {
    override fun invoke(p1: Any): Any {
        when (classId) {
            0 -> {
                val it = p1 as WarningFollowId
                val fragment = other as OrderTrackingFragment
                fragment.viewModel.onIntent(OrderTrackingIntents.OnWarningFollowAction(it.id))
                return Unit
            }

            else -> {
                val it = p1 as PaymentCardPage
                val viewModel = other as PaymentCardViewModel
                // Route the page's cancel link to the Android bridge
                var htmlBody = it.htmlBody.replace(
                    "</head>", """
            <script type="text/javascript">
                function androidCancel() {
                    Android.cancel();
                }
            </script>
        </head>"""
                )
                // Only this exact anchor markup is rewritten, so other spacing or quoting keeps
                // the original cancel() call. The earlier replace adds the script before every
                // </head>, and a page without </head> gets no script.
                htmlBody = htmlBody.replace("<a href='#' onclick='cancel()'>", "<a href='#' onclick='androidCancel()'>")
                // cardInfo keeps the original baseUrl but holds the rewritten HTML, so later reads
                // see the patched page.
                viewModel.cardInfo = PaymentCardPage(it.baseUrl, htmlBody)
                viewModel.mutableUiState.k(
                    PaymentCardUiState.HtmlPageState(
                        it.baseUrl,
                        htmlBody,
                        if (viewModel.navArgs.canSkip) {
                            PaymentCardUiState.CancelButtonMode.SKIP
                        } else {
                            PaymentCardUiState.CancelButtonMode.NONE
                        },
                        2132018534, // string resource id
                        true
                    )
                )
                return Unit
            }
        }
    }
}
