/*
 * Finishes a pending registration by handing the pending user and its confirmation code to the
 * user repository's account creation, returning nothing when it succeeds.
 */
package consent.factory

import app.booking2.PendingUser
import app.logging.Logger2
import app.repository2.UserRepository
import app.usecase.UseCase

/**
 * Confirm a previously initiated user registration with a confirmation code.
 */
class ConfirmRegistrationUseCase(logger: Logger2, private val userRepository: UserRepository) :
    UseCase<ConfirmRegistrationUseCase.Request, Unit>(
        logger
    ) {

    data class Request(val pendingUser: PendingUser, val code: String)

    override suspend fun doExecute(params: Request) {
        /**
         * Any failure from the repository reaches the caller unhandled here.
         */
        userRepository.createAccount(params.pendingUser, params.code)
    }
}
