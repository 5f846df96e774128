package debug.design

import app.logging.Logger2
import inject.Provider

class DebugViewModelProvider(
        private val loggerProvider: Provider<Logger2>,
) : di.Factory<DebugDesignViewModel> {
  /**
   * Each view model built gets a logger freshly fetched from the provider.
   */
  override fun get(): DebugDesignViewModel {
    return DebugDesignViewModel(loggerProvider.get())
  }
}
