/*
 * Adapts DebugViewModelProvider to a function that takes a SavedStateHandle; the handle is ignored
 * and never passed on.
 */
package debug.design

import androidx.lifecycle.SavedStateHandle

class ViewModelInitializer(private val provider: DebugViewModelProvider) : Function1<SavedStateHandle, DebugDesignViewModel> {
  override fun invoke(it: SavedStateHandle): DebugDesignViewModel {
    return provider.get()
  }
}
