/*
 * Adapts a javax.inject Provider into a factory that ignores the SavedStateHandle and returns
 * provider.get() as a BriroTecViewModel.
 */
package app.booking.edit

import androidx.lifecycle.SavedStateHandle
import app.brirotec.BriroTecViewModel
import javax.inject.Provider

class DependencyProvider(
    private val provider: Provider<*>
) : (SavedStateHandle) -> BriroTecViewModel {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        it: SavedStateHandle
    ): BriroTecViewModel {
        // If the provider yields anything other than a BriroTecViewModel, this cast throws
        // ClassCastException.
        return provider.get() as BriroTecViewModel
    }
}
