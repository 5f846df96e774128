/*
 * Runs one callback body chosen by index and casts the untyped owner and argument to whatever that
 * body needs, so a mismatch throws ClassCastException. Index 0 publishes a selected account id as
 * a fragment result and dismisses the switcher. Index 1 starts an SMS consent intent. Index 2
 * forwards a booking action to the view model, and any other index builds clustering content.
 */
package accounts

import V.Z_2
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.google.maps.android.clustering.ClusterManager
import com.google.maps.android.compose.clustering.ClusteringKt
import fr.quarevan.app.ui.module.auth.googlepay.register.confirm.ConfirmRegisterFragment
import fr.quarevan.app.ui.module.auth.googlepay.register.confirm.SmsCodeReader
import fr.quarevan.app.ui.module.booking.detail.BookingDetailAction
import fr.quarevan.app.ui.module.booking.detail.BookingDetailFragment

class MultiActionLambda(
    private val index: Int,
    private val owner: Any,
) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        when (index) {
            0 -> {
                val accountId = p1 as String

                // Listeners registered for the request key receive the id under this bundle key.
                val bundle = bundleOf(
                    "ON_ACCOUNT_SELECTED_BUNDLE_KEY" to accountId,
                )

                val fragment = owner as AccountSwitcherBottomSheetFragment
                fragment.setFragmentResult(
                    "ON_ACCOUNT_SELECTED_REQUEST_KEY",
                    bundle,
                )
                fragment.dismiss()
            }
            1 -> {
                val result = p1 as SmsCodeReader.SmsReaderResult
                // Other reader results are ignored.
                if (result is SmsCodeReader.SmsReaderResult.ConsentIntentFound) {
                    (owner as ConfirmRegisterFragment).startActivityForResult(
                        result.consentIntent,
                        2,
                    )
                }
            }
            2 -> (owner as BookingDetailFragment).viewModel.onAction(p1 as BookingDetailAction)
            else -> {
                val scope = p1 as Z_2

                val clusterManager = owner as ClusterManager<*>

                // This is the only branch that returns something other than Unit.
                return ClusteringKt.a(clusterManager, scope)
            }
        }
        return Unit
    }
}
