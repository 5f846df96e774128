/*
 * Dagger factory that builds a new IxriVikViewModel on each get call, asking the injected provider
 * for the logger every time.
 */
package app.ixrivik

import app.logging.Logger2
import dagger.internal.Factory
import javax.inject.Provider

internal class IxriVikViewModelProvider(private val loggerProvider: Provider<Logger2>) : Factory<IxriVikViewModel> {
    override fun get(): IxriVikViewModel = IxriVikViewModel(logger = loggerProvider.get())
}
