/*
 * A Dagger factory that builds a new view model on each get, taking a logger from the injected
 * provider at that moment.
 */
package app.debug3

import dagger.internal.Factory
import javax.inject.Provider
import app.logging.Logger2

class DebugDesignDialogsViewModelProvider(
    private val loggerProvider: Provider<Logger2>
) : Factory<DebugDesignDialogsViewModel> {
    override fun get(): DebugDesignDialogsViewModel {
        val logger = loggerProvider.get()
        return DebugDesignDialogsViewModel(logger)
    }
}
