/*
 * Turns a lambda into a saved-state factory: the base class supplies a SavedStateHandle that is
 * restored from the owner or seeded from defaultArgs.
 */
package ktx

import android.os.Bundle
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner

class LambdaSavedStateViewModelFactory(
    owner: SavedStateRegistryOwner,
    private val initializer: (SavedStateHandle) -> ViewModel,
    defaultArgs: Bundle,
) : AbstractSavedStateViewModelFactory(
    owner,
    defaultArgs
) {

    override fun <T : ViewModel> create(
        key: String,
        modelClass: Class<T>,
        handle: SavedStateHandle
    ): T {
        // key and modelClass are ignored and the cast is unchecked, so callers must request the
        // class the initializer builds.
        return initializer(handle) as T
    }
}
