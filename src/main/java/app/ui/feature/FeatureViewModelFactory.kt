package app.ui.feature

import app.logging.Logger2
import app.viewmodel.BaseNavigationViewModelProvider
import vi.a_2

class FeatureViewModelFactory (
    private val loggerProvider: a_2<Logger2>
) : BaseNavigationViewModelProvider {

    /**
     * Takes a logger from loggerProvider on each call and builds a new view model.
     */
    override fun get(): FeatureViewModel {
        val logger = loggerProvider.get()
        return FeatureViewModel(logger)
    }
}
