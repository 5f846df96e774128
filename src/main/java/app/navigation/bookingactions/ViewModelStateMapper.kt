/*
 * Creates the booking detail view model through its Factory, using the fragment's booking id.
 */
package app.navigation.bookingactions

import androidx.lifecycle.SavedStateHandle
import fr.quarevan.app.ui.module.booking.detail.BookingDetailFragment
import fr.quarevan.app.ui.module.booking.detail.BookingDetailViewModel

class ViewModelStateMapper(
    internal val mapper: BookingDetailViewModel.Factory,
    internal val fragment: BookingDetailFragment
) : (SavedStateHandle) -> BookingDetailViewModel {

    /**
     * The SavedStateHandle is not read. The id is taken from fragment.bookingId each time this is
     * invoked.
     */
    override fun invoke(state: SavedStateHandle): BookingDetailViewModel {
        val bookingId = fragment.bookingId
        return mapper.create(bookingId)
    }
}
