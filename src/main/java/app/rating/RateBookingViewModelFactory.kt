/*
 * Ignores the SavedStateHandle it receives and returns the RequireLoginViewModel from the
 * fragment's viewModelProvider, so no saved state reaches the view model.
 */
package app.rating

import androidx.lifecycle.SavedStateHandle
import fr.quarevan.app.ui.module.booking.rating.ratebooking.RateBookingFragment

internal class RateBookingViewModelFactory(
    private val fragment: RateBookingFragment,
) : (SavedStateHandle) -> RequireLoginViewModel {

    override fun invoke(it: SavedStateHandle): RequireLoginViewModel {
        return fragment.viewModelProvider.get()
    }
}
