/*
 * Creates a fresh saved-state factory through createViewModelFactory each call, so the
 * SavedStateHandle starts from the fragment's arguments or an empty Bundle.
 */
package ktx

import androidx.fragment.app.Fragment
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

class ViewModelSupplierThird(
    private val fragment: Fragment,
    private val initializer: (SavedStateHandle) -> ViewModel,
) : () -> LambdaSavedStateViewModelFactory {
    override fun invoke(): LambdaSavedStateViewModelFactory {
        return fragment.createViewModelFactory(initializer)
    }
}
