/*
 * One-argument callback chosen by kind. Kind 0 returns a new BookingsNavigationViewModel for a
 * SavedStateHandle. Kind 1 calls z_2.g with a semantics receiver and a captured string. Any other
 * kind shows a short toast with an error's message.
 */
package app.bookingconfirmation

import O0.z_2
import android.widget.Toast
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.lifecycle.SavedStateHandle
import app.errors2.GenericErrorUiModel
import booking.viewmodel.BookingsNavigationViewModel
import poi.panel.PanelPoiFragment

// One class backing three unrelated callbacks; [kind] selects which one runs.
class EventHandler(
    private val captured: Any,
    private val kind: Int,
) : (Any?) -> Any {
    override fun invoke(arg: Any?): Any = when (kind) {
        0 -> {
            arg as SavedStateHandle
            (captured as BookingConfirmationDialogFragment).homeNavigationSharedViewModelProvider
            BookingsNavigationViewModel()
        }

        1 -> {
            z_2.g(arg as SemanticsPropertyReceiver, captured as String)
            Unit
        }

        else -> {
            // Any kind other than 0 or 1 lands here. Both casts throw ClassCastException if the
            // callback was built with mismatched values.
            val error = arg as GenericErrorUiModel
            Toast.makeText((captured as PanelPoiFragment).requireContext(), error.message, Toast.LENGTH_SHORT).show()
            Unit
        }
    }
}
