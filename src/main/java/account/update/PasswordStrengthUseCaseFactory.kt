/*
 * Dagger factory that builds a new PasswordStrengthUseCase on every get call, asking the provider
 * for a logger each time.
 */
package account.update

import app.logging.Logger2
import dagger.internal.Factory
import javax.inject.Provider

class PasswordStrengthUseCaseFactory(
    private val loggerProvider: Provider<Logger2>
) : Factory<PasswordStrengthUseCase> {
    override fun get(): PasswordStrengthUseCase {
        return PasswordStrengthUseCase(loggerProvider.get())
    }
}
