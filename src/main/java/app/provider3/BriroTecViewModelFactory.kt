package app.provider3

import app.logging.Logger2

class BriroTecViewModelFactory(provider: vi.a_2<Logger2>) :
    pa.d_2<BriroTecViewModel> {

    val loggerProvider: vi.a_2<Logger2> = provider

    /**
     * Requests a logger from the provider on every call instead of keeping one.
     */
    override fun get(): BriroTecViewModel {
        val logger = loggerProvider.get()
        return BriroTecViewModel(logger)
    }
}
