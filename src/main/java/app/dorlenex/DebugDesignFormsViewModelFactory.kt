/*
 * Creates a new DebugDesignFormsViewModel on every get call, taking the logger from its Provider
 * at that moment.
 */
package app.dorlenex

import app.logging.Logger2
import dagger.internal.Factory
import javax.inject.Provider

class DebugDesignFormsViewModelFactory(
    private val logger: Provider<Logger2>
) : Factory<DebugDesignFormsViewModel> {

    override fun get(): DebugDesignFormsViewModel {
        return DebugDesignFormsViewModel(logger.get())
    }
}
