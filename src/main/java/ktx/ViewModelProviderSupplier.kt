/*
 * Builds a new saved-state factory for the fragment on every call, so the SavedStateHandle is
 * seeded from the fragment's arguments, or from an empty Bundle.
 */
package ktx

import androidx.fragment.app.Fragment
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

class ViewModelProviderSupplier(
    private val fragment: Fragment,
    private val initializer: (SavedStateHandle) -> ViewModel,
) : () -> LambdaSavedStateViewModelFactory {
    override fun invoke(): LambdaSavedStateViewModelFactory {
        return fragment.createViewModelFactory(initializer)
    }
}
