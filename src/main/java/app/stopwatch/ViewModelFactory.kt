/*
 * Dagger factory that builds a new ScreenViewModel on each get() call.
 */
package app.stopwatch

import app.logging.Logger2
import dagger.internal.Factory
import javax.inject.Provider

class ViewModelFactory(
    @JvmField val loggerProvider: Provider<Logger2>,
) : Factory<ScreenViewModel> {

    override fun get(): ScreenViewModel {
        // The logger is fetched on each call instead of being cached.
        val logger = loggerProvider.get()
        return ScreenViewModel(logger)
    }
}
