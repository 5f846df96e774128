package account.update

import app.logging.Logger2
import app.repository2.UserRepository
import dagger.internal.Factory
import javax.inject.Provider

class ChangePasswordUseCaseProvider(
    private val loggerProvider: Provider<Logger2>,
    private val userRepositoryProvider: Provider<UserRepository>,
) : Factory<ChangePasswordUseCase> {
    /**
     * Each call builds a new use case from the current logger and user repository.
     */
    override fun get(): ChangePasswordUseCase = ChangePasswordUseCase(loggerProvider.get(), userRepositoryProvider.get())
}
