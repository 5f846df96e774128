package app.navigation.bookingactions

import androidx.lifecycle.d0_2
import fr.quarevan.app.ui.module.booking.detail.BookingDetailFragment
import fr.quarevan.app.ui.module.booking.detail.BookingDetailViewModel

class ViewModelStateMapper(
    internal val mapper: BookingDetailViewModel.Factory,
    internal val fragment: BookingDetailFragment
) : (d0_2) -> BookingDetailViewModel {

    /**
     * The view model is built from the fragment's booking id alone. State is not read.
     */
    override fun invoke(state: d0_2): BookingDetailViewModel {
        val bookingId = fragment.bookingId
        return mapper.create(bookingId)
    }
}
