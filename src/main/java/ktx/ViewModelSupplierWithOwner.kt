/*
 * Builds a new saved-state factory with the fragment as owner on each call; the fragment's
 * arguments, or an empty Bundle, seed the SavedStateHandle.
 */
package ktx

import androidx.fragment.app.Fragment
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

class ViewModelSupplierWithOwner(
    private val fragment: Fragment,
    private val initializer: (SavedStateHandle) -> ViewModel,
) : () -> LambdaSavedStateViewModelFactory {
    override fun invoke(): LambdaSavedStateViewModelFactory {
        return fragment.createViewModelFactory(initializer)
    }
}
