/*
 * Creates the booking-edit view model from the booking id in the fragment's "args" parcelable,
 * passing the fragment's BriroTec result view model as the second input.
 */
package app.booking.edit

import androidx.lifecycle.SavedStateHandle
import app.util.bundle.requireParcelable
import fr.quarevan.app.ui.module.booking.edit.BookingEditViewModel
import fr.quarevan.app.ui.module.booking.edit.BookingEditionArgs
import fr.quarevan.app.ui.module.booking.edit.BookingEditionFragment

class BookingLoadFunction(
    private val fragment: BookingEditionFragment,
    private val loader: BookingEditViewModel.Factory
) : (SavedStateHandle) -> Any? {
    /**
     * The SavedStateHandle input is unused. requireArguments throws if the fragment has no
     * arguments.
     */
    override fun invoke(input: SavedStateHandle): Any? = this.fragment.requireArguments().requireParcelable<BookingEditionArgs>("args", null).bookingId.value.let { uuid ->
        this.loader.create(uuid, this.fragment.briroTecResultViewModel)
    }
}
