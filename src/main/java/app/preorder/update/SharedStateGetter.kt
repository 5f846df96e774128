/*
 * The SavedStateHandle is ignored. The Dagger factory's instance is returned cast to
 * BookingsNavigationViewModel, and the cast throws if the factory yields another type.
 */
package app.preorder.update

import androidx.lifecycle.SavedStateHandle
import dagger.internal.Factory
import booking.viewmodel.BookingsNavigationViewModel

class SharedStateGetter(
    private val provider: Factory<*>,
) : (SavedStateHandle) -> BookingsNavigationViewModel {
    override fun invoke(input: SavedStateHandle): BookingsNavigationViewModel {
        return provider.get() as BookingsNavigationViewModel
    }
}
