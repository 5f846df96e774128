package debug.design

import androidx.lifecycle.d0_2

/**
 * Ignores its argument; each call builds a new view model from the provider.
 */
class ViewModelInitializer(private val provider: DebugViewModelProvider) : Function1<d0_2, DebugDesignViewModel> {
  override fun invoke(it: d0_2): DebugDesignViewModel {
    return provider.get()
  }
}
