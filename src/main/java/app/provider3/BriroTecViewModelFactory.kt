/*
 * A Dagger factory that builds a new BriroTecViewModel on each get(), fetching the logger from its
 * provider at every call.
 */
package app.provider3

import app.logging.Logger2
import dagger.internal.Factory
import javax.inject.Provider

class BriroTecViewModelFactory(provider: Provider<Logger2>) :
    Factory<BriroTecViewModel> {

    val loggerProvider: Provider<Logger2> = provider

    override fun get(): BriroTecViewModel {
        val logger = loggerProvider.get()
        return BriroTecViewModel(logger)
    }
}
