package app.preorder.update

import androidx.lifecycle.d0_2
import inject.Provider
import booking.viewmodel.BookingsNavigationViewModel

class SharedStateGetter(
    private val provider: Provider<*>,
) : (d0_2) -> BookingsNavigationViewModel {
    override fun invoke(input: d0_2): BookingsNavigationViewModel {
        // The cast throws if the provider yields anything other than BookingsNavigationViewModel.
        return provider.get() as BookingsNavigationViewModel
    }
}
