package recap

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import booking.viewmodel.BookingsNavigationViewModel

/** Makes the shared navigation view model when the owner's store has none yet. */
class NavigationSharedViewModelCreator(private val kind: Int) : (SavedStateHandle) -> ViewModel {
    override fun invoke(handle: SavedStateHandle): ViewModel = BookingsNavigationViewModel()
}
