/*
 * Dagger Factory that builds a new DebugDesignViewModel on each get(), with a logger from
 * loggerProvider.
 */
package debug.design

import app.logging.Logger2
import dagger.internal.Factory

class DebugViewModelProvider(
        private val loggerProvider: Factory<Logger2>,
) : Factory<DebugDesignViewModel> {
  override fun get(): DebugDesignViewModel {
    return DebugDesignViewModel(loggerProvider.get())
  }
}
