package ui.destination

import app.logging.Logger2
import dagger.internal.Factory
import javax.inject.Provider

/**
 * Every get() builds a new DestinationViewModel; the view model store of the fragment that asks
 * keeps the one it shares with its panels.
 */
class DestinationViewModelProvider(
    private val loggerProvider: Provider<Logger2>,
) : Factory<DestinationViewModel> {
    override fun get(): DestinationViewModel = DestinationViewModel(loggerProvider.get())
}
