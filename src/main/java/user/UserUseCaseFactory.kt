package user

import app.logging.Logger2
import app.repository2.UserRepository
import app.user.UserUseCase
import dagger.internal.Factory
import javax.inject.Provider

/**
 * Builds a new UserUseCase (the logout) on each get().
 */
class UserUseCaseFactory(
    private val loggerProvider: Provider<Logger2>,
    private val userRepositoryProvider: Provider<UserRepository>,
) : Factory<UserUseCase> {
    override fun get() = UserUseCase(loggerProvider.get(), userRepositoryProvider.get())
}
