/*
 * Kind 0 maps a UI state to a tracking-phase copy whose item is a text chosen from the current
 * booking status. Any other kind sends a payment method update to the driver-instructions form
 * view model.
 */
package app.ordertracking.callbacks

import app.booking.form.DriverInstructionsFragment
import app.booking.form.FormEvent
import app.booking.form.PaymentMethod
import fr.quarevan.app.ui.module.ordertracking.OrderTrackingContract
import fr.quarevan.app.ui.module.ordertracking.OrderTrackingViewModel
import fr.quarevan.app.ui.module.ordertracking.OrderTrackingViewModel.OrderTrackingUiState

class RoutingStateOrEvent(val owner: Any, val kind: Int) : (Any?) -> Any? {
    override fun invoke(it: Any?): Any? = when (kind) {
        0 -> (it as OrderTrackingUiState).run {
            val viewModel = owner as OrderTrackingViewModel
            // The phase is set to TRACKING even when no text applies, and in that case item
            // becomes null.
            copy(
                item = viewModel.bookingState.get()?.status?.run {
                    // Route status text by booking status ordinal; other statuses show none
                    when (ordinal) {
                        // Ordinals 0, 7 and 10 share one string. For example, ordinal 3 matches no
                        // branch, so item becomes null, as it does when the booking or its status
                        // is null.
                        0, 7, 10 -> 2132017846
                        6 -> 2132017847
                        8 -> 2132017849
                        9 -> 2132017848
                        else -> null
                    }?.let { viewModel.stateMapper.resources.getString(it) }
                }?.let { OrderTrackingContract.OrderTrackingItem.Text(it) },
                action = OrderTrackingUiState.Phase.TRACKING,
            )
        }
        else -> (it as PaymentMethod).let { method ->
            (owner as DriverInstructionsFragment).viewModel().onEvent(FormEvent.PaymentMethodUpdate(method))
            Unit
        }
    }
}
