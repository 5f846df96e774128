/*
 * A use case with no input: execution delegates to hasUser, which suspends until the repository's
 * user state yields a value before answering.
 */
package app.address5

import app.flow.firstValue
import app.logging.Logger2
import app.repository2.UserRepository
import app.usecase.UseCase

class CheckUserUseCase(
    logger: Logger2,
    private val userRepository: UserRepository,
) : UseCase<Unit, Boolean>(logger) {

    override suspend fun doExecute(params: Unit): Boolean {
        return hasUser()
    }

    // Waits for the current user, but always reports false
    suspend fun hasUser(): Boolean {
        // The emitted value is discarded, so only the wait matters here.
        userRepository.userState.firstValue()

        return false
    }
}
