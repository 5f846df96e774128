/*
 * Passes the old and new password from a Request straight to UserRepository.changePassword and
 * returns Unit; this class runs no checks on either password.
 */
package account.update

import app.logging.Logger2
import app.repository2.UserRepository
import app.usecase.UseCase

class ChangePasswordUseCase(
    logger: Logger2,
    private val userRepository: UserRepository
) :
    UseCase<ChangePasswordUseCase.Request, Unit>(logger) {

    override suspend fun doExecute(params: Request) {
        userRepository.changePassword(
            oldPassword = params.oldPassword,
            newPassword = params.newPassword
        )
    }

    data class Request(
        val oldPassword: String,
        val newPassword: String
    )
}
