package app.debug3

import app.di.Factory
import app.di.Provider
import app.logging.Logger

class DebugDesignDialogsViewModelProvider(
    private val loggerProvider: Provider<Logger>
) : Factory<DebugDesignDialogsViewModel> {
    /**
     * Builds a new view model per call, fetching the logger each time.
     */
    override fun get(): DebugDesignDialogsViewModel {
        val logger = loggerProvider.get()
        return DebugDesignDialogsViewModel(logger)
    }
}
