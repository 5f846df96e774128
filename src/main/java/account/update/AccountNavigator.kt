/*
 * Dagger factory for ObserveUsersUseCase; the logger and user repository are pulled from their
 * providers only inside get, never at construction.
 */
package account.update

import app.logging.Logger2
import app.repository2.UserRepository
import dagger.internal.Factory
import javax.inject.Provider

/**
 * Builds a new ObserveUsersUseCase on every get.
 */
class AccountNavigator(
    private val loggerProvider: Provider<Logger2>,
    private val userRepositoryProvider: Provider<UserRepository>,
) : Factory<ObserveUsersUseCase> {
    override fun get(): ObserveUsersUseCase = ObserveUsersUseCase(loggerProvider.get(), userRepositoryProvider.get())
}
