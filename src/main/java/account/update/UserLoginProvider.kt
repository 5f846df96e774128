package account.update

import app.logging.Logger2
import dagger.internal.Factory
import javax.inject.Provider

/** Makes the sign-in use case (sign-in, then the synchronisation of the signed-in user). */
class UserLoginProvider(
    private val loggerProvider: Provider<Logger2>,
    private val userSyncProvider: Provider<UserSyncUseCase>,
) : Factory<UserLoginUseCase> {
    override fun get(): UserLoginUseCase = UserLoginUseCase(loggerProvider.get(), userSyncProvider.get())
}
