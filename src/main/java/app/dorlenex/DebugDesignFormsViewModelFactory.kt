package app.dorlenex

import app.logging.Logger2
import pa.Provider
import vi.InstanceProvider

class DebugDesignFormsViewModelFactory(
    private val logger: InstanceProvider<Logger2>
) : Provider<DebugDesignFormsViewModel> {

    /**
     * Each call builds a new view model and reads the logger at that moment.
     */
    override fun get(): DebugDesignFormsViewModel {
        return DebugDesignFormsViewModel(logger.get())
    }
}
