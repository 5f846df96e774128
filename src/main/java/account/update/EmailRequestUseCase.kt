package account.update

import app.logging.Logger2
import app.repository2.UserRepository
import app.usecase.UseCase

/**
 * This use case encapsulates requests via email. It hands the given email address to the
 * [UserRepository] which sends the request.
 */
class EmailRequestUseCase(
    logger: Logger2,
    private val userRepository: UserRepository,
) : UseCase<EmailRequestUseCase.EmailRequest, Unit>(logger) {

    /**
     * The EmailRequest wraps all parameters that are required for executing the use case. It contains the
     * user's email address.
     *
     * @param email the recipient's email address.
     */
    data class EmailRequest(val email: String) {
        /**
         * The full email address appears wherever the request is printed or logged.
         */
        override fun toString(): String = "Request(email=$email)"
    }

    /**
     * This method represents the use case's workflow. It will return when the request has been passed to
     * the repository.
     */
    override suspend fun doExecute(request: EmailRequest) {
        // Nothing is caught here, so any exception from the repository reaches the caller.
        userRepository.recoverPassword(request.email)
    }
}
