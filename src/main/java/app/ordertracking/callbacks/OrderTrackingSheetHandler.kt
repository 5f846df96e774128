/*
 * Handles a one-argument callback by classId. Branch 0 tells the order tracking view model to
 * close a follow warning for good. Any other value passes a DriverInstructionsResult to the
 * DriverInstructionsFragment's listener and then closes that dialog. Both branches return Unit.
 */
package app.ordertracking.callbacks

import androidx.fragment.app.Fragment
import app.booking.form.DriverInstructionsFragment
import app.booking.form.DriverInstructionsResult
import app.booking2.WarningFollowId
import fr.quarevan.app.ui.module.ordertracking.OrderTrackingFragment
import fr.quarevan.app.ui.module.ordertracking.OrderTrackingIntents

class OrderTrackingSheetHandler(
    @JvmField val other: Fragment, @JvmField val classId: Int,
) : Function1<Any, Any> {
    override fun invoke(p1: Any): Any {
        when (classId) {
            0 -> {
                val it = p1 as WarningFollowId
                val fragment = other as OrderTrackingFragment
                fragment.viewModel.onIntent(OrderTrackingIntents.OnCloseWarningFollowForever(it))
                return Unit
            }

            else -> {
                val it = p1 as DriverInstructionsResult
                val dialogFragment = other as DriverInstructionsFragment
                val listener = dialogFragment.resultListener
                // The listener is optional. With none set, the result is dropped, but the dialog
                // is still dismissed below.
                if (listener != null) {
                    listener.onResult(it)
                }
                dialogFragment.dismiss()
                return Unit
            }
        }
    }
}
