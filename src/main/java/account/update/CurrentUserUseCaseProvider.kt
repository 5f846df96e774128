/*
 * Dagger factory for CurrentUserUseCase; each get resolves the logger and user repository
 * providers and builds a fresh use case from them.
 */
package account.update

import app.logging.Logger2
import app.repository2.UserRepository
import dagger.internal.Factory
import javax.inject.Provider

class CurrentUserUseCaseProvider(
    private val loggerProvider: Provider<Logger2>,
    private val userRepositoryProvider: Provider<UserRepository>,
) : Factory<CurrentUserUseCase> {
    override fun get(): CurrentUserUseCase = CurrentUserUseCase(loggerProvider.get(), userRepositoryProvider.get())
}
