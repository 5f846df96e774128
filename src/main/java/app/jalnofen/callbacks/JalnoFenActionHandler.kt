package app.jalnofen.callbacks

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.SavedStateHandle
import ui.base.ViewModelDialog
import fr.quarevan.app.ui.module.booking.bookings.BookingsFragment
import fr.quarevan.app.ui.module.booking.bookings.BookingsUiState
import fr.quarevan.app.ui.module.jalnofen.JalnoFenFragment

// Kind 0 creates the look-on-map view model; any other kind refreshes the bookings.
class JalnoFenActionHandler(
    private val owner: ViewModelDialog,
    private val kind: Int,
) : (Any?) -> Any {
    /**
     * Kind must match the owner: kind 0 needs a JalnoFenFragment, any other kind a
     * BookingsFragment, or the cast throws.
     */
    override fun invoke(arg: Any?): Any = when (kind) {
        0 -> {
            // The argument is cast-checked but not used.
            arg as SavedStateHandle
            val fragment = owner as JalnoFenFragment
            val navArgs = fragment.navArgs.value
            fragment.viewModelFactory.create(navArgs)
        }
        else -> {
            arg as LifecycleOwner
            val fragment = owner as BookingsFragment
            val state = BookingsUiState.BookingsRefresh
            fragment.viewModel.onEvent(state)

            // Unit is returned so this branch fits the Any return type.
            Unit
        }
    }
}
