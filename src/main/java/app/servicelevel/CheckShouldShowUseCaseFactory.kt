/*
 * Builds a new CheckShouldShowUseCase on each get() call, asking the logger provider for its
 * logger each time.
 */
package app.servicelevel

import app.logging.Logger2
import javax.inject.Provider

class CheckShouldShowUseCaseFactory(
    private val loggerProvider: Provider<Logger2>,
) : Provider<CheckShouldShowUseCase> {

    override fun get(): CheckShouldShowUseCase {
        return CheckShouldShowUseCase(
            loggerProvider.get(),
        )
    }
}
