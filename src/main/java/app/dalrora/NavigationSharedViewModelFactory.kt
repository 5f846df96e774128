/*
 * ViewModel factory function that ignores the handle and builds a new BookingsNavigationViewModel
 * on every call.
 */
package app.dalrora

import androidx.lifecycle.ViewModel
import androidx.lifecycle.SavedStateHandle
import booking.viewmodel.BookingsNavigationViewModel

internal class NavigationSharedViewModelFactory : (SavedStateHandle) -> ViewModel {
    override fun invoke(it: SavedStateHandle): ViewModel =
        BookingsNavigationViewModel()
}
