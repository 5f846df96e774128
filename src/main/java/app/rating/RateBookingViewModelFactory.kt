package app.rating

import androidx.lifecycle.d0_2
import fr.quarevan.app.ui.module.booking.rating.ratebooking.RateBookingFragment

internal class RateBookingViewModelFactory(
    private val fragment: RateBookingFragment,
) : (d0_2) -> RequireLoginViewModel {

    /**
     * The argument is not used; the instance comes from the fragment's viewModelProvider.
     */
    override fun invoke(it: d0_2): RequireLoginViewModel {
        return fragment.viewModelProvider.get()
    }
}
