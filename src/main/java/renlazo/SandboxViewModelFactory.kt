/*
 * Each get call builds a new SandboxViewModel with a logger taken fresh from the provider.
 */
package renlazo

import app.logging.Logger2

internal class SandboxViewModelFactory(
    private val loggerProvider: javax.inject.Provider<Logger2>
) : dagger.internal.Factory<SandboxViewModel> {
    override fun get(): SandboxViewModel {
        return SandboxViewModel(loggerProvider.get())
    }
}
