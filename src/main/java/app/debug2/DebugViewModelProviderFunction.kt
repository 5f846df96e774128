/*
 * Supplies the debug view model by calling the factory's get; the saved state handle argument is
 * never read.
 */
package app.debug2

import androidx.lifecycle.SavedStateHandle

class DebugViewModelProviderFunction(private val provider: ViewModelFactory) : Function1<SavedStateHandle, DebugViewModel> {

    override fun invoke(it: SavedStateHandle): DebugViewModel {
        return provider.get()
    }
}
