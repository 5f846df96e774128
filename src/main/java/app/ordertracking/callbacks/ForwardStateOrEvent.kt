/*
 * Kind 0 shows the owner error state's link and hides pickup details. Kind 1 sends a title choice
 * to the driver-instructions form, and kind 2 ends loading and reports an error. Any other kind
 * passes a String id to a function held as owner.
 */
package app.ordertracking.callbacks

import app.booking.form.DriverInstructionsFragment
import app.booking.form.FormEvent
import app.core.BaseError
import fr.quarevan.app.ui.module.ordertracking.OrderTrackingContract
import fr.quarevan.app.ui.module.ordertracking.OrderTrackingState
import fr.quarevan.app.ui.module.ordertracking.OrderTrackingViewModel.OrderTrackingUiState
import personaldata.PersonalDataViewModel

class ForwardStateOrEvent(val owner: Any, val kind: Int) : (Any?) -> Any? {
    override fun invoke(it: Any?): Any? = when (kind) {
        0 -> (it as OrderTrackingUiState).copy(
            item = OrderTrackingContract.OrderTrackingItem.Link((owner as OrderTrackingState.ErrorState).errorModel.value),
            pickupDetails = false,
        )
        1 -> (it as Boolean).let { isMan ->
            (owner as DriverInstructionsFragment).viewModel().onEvent(FormEvent.TitleUpdate(isMan))
            Unit
        }
        2 -> (it as BaseError).let { baseError ->
            with(owner as PersonalDataViewModel) {
                _uiState.value = _uiState.value.copy(loading = false)
                setGenericError(baseError)
            }
            Unit
        }
        else -> (it as String).let { id ->
            (owner as (String) -> Any?).invoke(id)
            Unit
        }
    }
}
