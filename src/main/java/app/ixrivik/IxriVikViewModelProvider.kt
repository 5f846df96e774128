package app.ixrivik

import app.logging.Logger2
import pa.d_2
import vi.a_2

/**
 * Each get() builds a new view model and fetches the logger again.
 */
internal class IxriVikViewModelProvider(private val loggerProvider: a_2<Logger2>) : d_2<IxriVikViewModel> {
    override fun get(): IxriVikViewModel = IxriVikViewModel(logger = loggerProvider.get())
}
