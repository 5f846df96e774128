/*
 * Creates a new FeatureViewModel on every get call and fetches the logger from its provider at
 * that moment.
 */
package app.ui.feature

import app.logging.Logger2
import dagger.internal.Factory
import javax.inject.Provider

class FeatureViewModelFactory (
    private val loggerProvider: Provider<Logger2>
) : Factory<FeatureViewModel> {

    override fun get(): FeatureViewModel {
        val logger = loggerProvider.get()
        return FeatureViewModel(logger)
    }
}
