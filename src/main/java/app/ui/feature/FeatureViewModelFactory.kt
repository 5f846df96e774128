package app.ui.feature

import app.logging.Logger2
import app.viewmodel.BaseNavigationViewModelProvider
import javax.inject.Provider

class FeatureViewModelFactory (
    private val loggerProvider: Provider<Logger2>
) : BaseNavigationViewModelProvider {

    /**
     * Takes a logger from loggerProvider on each call and builds a new view model.
     */
    override fun get(): FeatureViewModel {
        val logger = loggerProvider.get()
        return FeatureViewModel(logger)
    }
}
