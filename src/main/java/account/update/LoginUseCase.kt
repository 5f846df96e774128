package account.update

import app.booking2.Credentials
import app.booking2.User
import app.core.BaseError
import app.flow.firstValue
import app.logging.Logger2
import app.repository2.UserRepository
import app.usecase.UseCase

/**
 * Logs a user in with the given credentials through the synchronization coordinator. The user that was
 * current before the login is reported along with the outcome.
 */
class LoginUseCase(
    logger: Logger2,
    private val userRepository: UserRepository,
    private val userLoginWithSynchronizationCoordinator: UserSyncUseCase,
) : UseCase<LoginUseCase.LoginRequest, LoginUseCase.LoginResult>(logger) {

    /**
     * Defines possible outcomes of the use case.
     *
     * @see LoginSuccess
     * @see LoginFailure
     */
    sealed class LoginResult {

        /**
         * Both outcomes carry the user that was current before the login attempt, whichever way
         * the attempt ended.
         */
        abstract val recoverableUser: User

        /**
         * Signifies the result is a success and provides the connected user.
         *
         * @param connectedUser the user that has been logged in.
         */
        data class LoginSuccess(override val recoverableUser: User, val connectedUser: User) :
            LoginResult() {
            override fun toString(): String =
                "Success(recoverableUser=$recoverableUser, connectedUser=$connectedUser)"
        }

        /**
         * Returned in case something went wrong; the [error] parameter hints in which manner.
         *
         * @param error the error raised while logging in.
         */
        data class LoginFailure(
            override val recoverableUser: User,
            val error: BaseError
        ) : LoginResult() {
            override fun toString(): String =
                "Failure(recoverableUser=$recoverableUser, error=$error)"
        }
    }

    /**
     * The LoginRequest wraps all parameters that are required for executing the use case. It exclusively
     * requires the user's credentials to log in.
     *
     * @param credentials the user's credentials.
     */
    data class LoginRequest(val credentials: Credentials) {
        override fun toString(): String = "Request(credentials=$credentials)"
    }

    /**
     * This method represents the use case's workflow. It will return when the login completed -
     * successfully or not. In both cases you will receive an appropriate [LoginResult] that signals
     * success or failure.
     */
    override suspend fun doExecute(request: LoginRequest): LoginResult {
        // This is read before logging in, so it still names the previously current user.
        val recoverableUser = userRepository.userState.firstValue()
        return try {
            val connectedUser =
                userLoginWithSynchronizationCoordinator.fetchAndSyncUserById(request.credentials)
            LoginResult.LoginSuccess(recoverableUser, connectedUser)
        } catch (error: BaseError) {
            LoginResult.LoginFailure(recoverableUser, error)
        }
    }
}
