/*
 * Casts target and the argument to fit one of three actions fixed by kind. If the pair does not
 * match the kind, the cast throws ClassCastException.
 */
package app.ordertracking.ui

import app.booking.preorder.CartProcessor
import app.logging.AppLog
import app.ui2.FieldValidator
import fr.quarevan.app.ui.module.home.overlays.bottomsheet.recap.RecapViewModel
import app.ui.lists.WarningFollowUiModel
import fr.quarevan.app.ui.module.profile.GpProfileFragment
import fr.quarevan.app.ui.module.profile.ProfileEvent
import x9.h_2

// Dispatches on the kind this handler was created for.
class MultiActionHandler(private val target: Any, private val kind: Int) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(it: Any?) {
        when (kind) {
            0 -> (target as (WarningFollowUiModel) -> Unit)(it as WarningFollowUiModel)
            // Kind 1 reports leaving the phone number field and passes the argument as the field's
            // value.
            1 -> (target as GpProfileFragment).viewModel.onEvent(
                ProfileEvent.OnExitField(it as h_2, FieldValidator.GpProfile.Phone.Number.FIELD)
            )
            else -> {
                // The cast only checks the result's type. Its contents are never read before
                // success is logged under the recap view model's tag.
                it as CartProcessor.Result
                AppLog.log((target as RecapViewModel).logTag, "Successfully updated reference in order cart.")
            }
        }
    }
}
