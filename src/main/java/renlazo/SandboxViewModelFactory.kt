package renlazo

import app.logging.Logger2

internal class SandboxViewModelFactory(
    private val loggerProvider: vi.a_2<Logger2>
) : pa.d_2<SandboxViewModel> {
    /**
     * Fetches a logger from the provider on each call and builds a new model.
     */
    override fun get(): SandboxViewModel {
        return SandboxViewModel(loggerProvider.get())
    }
}
