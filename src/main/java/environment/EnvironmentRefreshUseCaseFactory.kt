/*
 * Dagger factory that builds a new EnvironmentRefreshUseCase on each get() from a logger and an
 * environment repository.
 */
package environment

import app.environment.EnvironmentRefreshUseCase
import app.logging.Logger2
import app.repository2.EnvironmentRepository
import dagger.internal.Factory
import javax.inject.Provider

/**
 * Builds a new EnvironmentRefreshUseCase on each get().
 */
class EnvironmentRefreshUseCaseFactory(
    private val loggerProvider: Provider<Logger2>,
    private val environmentRepositoryProvider: Provider<EnvironmentRepository>,
) : Factory<EnvironmentRefreshUseCase> {
    /**
     * The providers are read at each call, not at construction, so creating the factory creates
     * neither dependency.
     */
    override fun get() = EnvironmentRefreshUseCase(loggerProvider.get(), environmentRepositoryProvider.get())
}
