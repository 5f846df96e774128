/*
 * Checks whether a user session is open by testing the first value of the user repository's state.
 */
package account.update

import app.booking2.ConnectionState
import app.logging.Logger2
import app.repository2.UserRepository
import app.usecase.UseCase
import kotlinx.coroutines.flow.first

class UserSessionCheckUseCase(
    logger: Logger2,
    private val userRepository: UserRepository,
) : UseCase<Unit, Boolean>(logger) {
    override suspend fun doExecute(params: Unit): Boolean =
        checkSession()

    /**
     * first() suspends until the flow emits; the result is true only when that value is
     * ConnectionState.Connected.
     */
    private suspend fun checkSession(): Boolean =
        userRepository.userState.first() is ConnectionState.Connected
}
