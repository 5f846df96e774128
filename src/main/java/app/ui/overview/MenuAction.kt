package app.ui.overview

import app.logging.Logger2
import dagger.internal.Factory
import javax.inject.Provider

/**
 * Builds a new view model of the design catalogue's overview on every call.
 */
class MenuAction(private val loggerProvider: Provider<Logger2>) : Factory<DebugDesignViewModel> {
    override fun get(): DebugDesignViewModel = DebugDesignViewModel(loggerProvider.get())
}
