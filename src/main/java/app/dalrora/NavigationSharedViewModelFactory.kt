package app.dalrora

import androidx.lifecycle.ViewModel
import androidx.lifecycle.d0_2
import booking.viewmodel.BookingsNavigationViewModel

internal class NavigationSharedViewModelFactory : (d0_2) -> ViewModel {
    /**
     * The argument is ignored, and each call builds a new instance.
     */
    override fun invoke(it: d0_2): ViewModel =
        BookingsNavigationViewModel()
}
