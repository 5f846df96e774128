/*
 * Dagger factory that builds a new GetLastUsedEnvironmentInteractor on each get() from a logger
 * and an environment repository.
 */
package environment

import app.environment.GetLastUsedEnvironmentInteractor
import app.logging.Logger2
import app.repository2.EnvironmentRepository
import dagger.internal.Factory
import javax.inject.Provider

/**
 * Builds a new GetLastUsedEnvironmentInteractor on each get().
 */
class GetLastUsedEnvironmentInteractorFactory(
    private val loggerProvider: Provider<Logger2>,
    private val environmentRepositoryProvider: Provider<EnvironmentRepository>,
) : Factory<GetLastUsedEnvironmentInteractor> {
    /**
     * Both providers are read at each call, not at construction, so creating the factory creates
     * neither dependency.
     */
    override fun get() = GetLastUsedEnvironmentInteractor(loggerProvider.get(), environmentRepositoryProvider.get())
}
