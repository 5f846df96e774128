/*
 * Signs a user back in silently by trying stored accounts one after another until one succeeds.
 * doExecute reads the current connected user from the repository's state flow. When the
 * repository's initial login belongs to a different user, it logs the current user out and
 * switches to that login. It then orders the stored users so the chosen reference comes first.
 * loginUntilSuccessful works through that list and sorts each server error into "keep going" or
 * "stop", then reports which accounts were removed along the way.
 */
package account.update

import app.booking2.ConnectionState
import app.booking2.Credentials
import app.booking2.User
import app.callback.Listener
import app.core.ApiError
import app.core.BaseError
import app.core.UnexpectedError
import app.logging.Logger2
import app.repository2.UserRepository
import app.usecase.UseCase
import app.user.UserUseCase
import kotlinx.coroutines.flow.first

class SilentLoginInteractor(
    private val crashReporter: Listener,
    logger: Logger2,
    private val logoutInteractor: UserUseCase,
    private val userRepository: UserRepository,
    private val userLoginWithSynchronizationCoordinator: UserSyncUseCase
) : UseCase<Unit, SilentLoginInteractor.LoginResult>(logger) {

    /**
     * Outcome of the attempts. ConnectedUser means the first try succeeded, FallbackUser means a
     * later one did, and NoUserFound carries the last recoverable server error when every try
     * failed.
     */
    sealed class LoginResult {
        data class ConnectedUser(val user: User) : LoginResult()
        data class FallbackUser(val user: User, val disconnectedUserLogins: List<String>) : LoginResult()
        data class NoUserFound(val disconnectedUserLogins: List<String>, val error: ApiError.ServerError) : LoginResult()
    }

    override suspend fun doExecute(params: Unit): LoginResult {
        // Only the first emitted state is read; anything other than Connected aborts with an
        // IllegalStateException from error().
        val previousUser = userRepository.userState
            .first<ConnectionState>()
            .let { it as? ConnectionState.Connected }
            ?.user
            ?: error("Unable to login silently because previous connected user is not found.")

        // When another user is currently authenticated, log it out first
        // and continue with the authenticated user's credentials.
        val user = userRepository.initialLogin
        var credentials = Credentials(previousUser.username, previousUser.password)
        var previousUserLoginReference = previousUser.userId
        if (user != null && user.id != previousUserLoginReference) {
            logoutInteractor.executeSafely(Unit)
            credentials = user.credentials
            previousUserLoginReference = user.id
            userRepository.saveUser(previousUser)
        }

        // Login sequentially every user until one is successful.
        // Start with the user last logged in.
        val connectedUsersSorted = userRepository.getUsers().toMutableList()
        // Example: stored users [A, B, C] with reference B become [B, A, C], and the stored entry
        // is used for the first try. If no stored user matches, isPriorUser stays true, so the raw
        // credentials are tried first and the list keeps repository order.
        val previousConnectedUser = connectedUsersSorted.firstOrNull { it.id == previousUserLoginReference }
        var isPriorUser = true
        if (previousConnectedUser != null) {
            connectedUsersSorted.remove(previousConnectedUser)
            isPriorUser = false
            connectedUsersSorted.add(0, previousConnectedUser)
        }

        return loginUntilSuccessful(connectedUsersSorted, isPriorUser, credentials, previousUserLoginReference)
    }

    /**
     * Removes each user it tries from connectedUsersSorted, so the caller's list is consumed.
     */
    suspend fun loginUntilSuccessful(
        connectedUsersSorted: MutableList<User>,
        priorUserFirst: Boolean,
        credentials: Credentials,
        previousUserLoginReference: String
    ): LoginResult {
        val disconnectedUserLogins = mutableListOf<String>()
        var currentError: ApiError.ServerError? = null
        var isPriorUser = priorUserFirst
        // Only a success on the very first attempt counts as the connected user.
        var isFirstAttempt = true

        // With priorUserFirst true the loop runs at least once even on an empty list, because that
        // attempt uses the passed credentials rather than a list entry.
        while (connectedUsersSorted.isNotEmpty() || isPriorUser) {
            val login: String
            val logUser = if (isPriorUser) {
                login = previousUserLoginReference
                credentials
            } else {
                val nextUser = connectedUsersSorted.removeAt(0)
                login = nextUser.userId
                Credentials(nextUser.username, nextUser.password)
            }
            val serverError = try {
                val loggedInUser = try {
                    userLoginWithSynchronizationCoordinator.fetchAndSyncUser(logUser)
                } catch (error: BaseError) {
                    crashReporter.onFailure(error)
                    throw error
                }
                if (isFirstAttempt) {
                    return LoginResult.ConnectedUser(user = loggedInUser)
                } else {
                    return LoginResult.FallbackUser(
                        user = loggedInUser,
                        disconnectedUserLogins = disconnectedUserLogins
                    )
                }
            } catch (error: ApiError.ServerError) {
                error
            }

            // The passed credentials are tried at most once.
            isPriorUser = false

            // Only the two listed server errors let the loop continue; any other server error is
            // rethrown and ends the whole login.
            currentError = when (val error = serverError) {
                is ApiError.ServerError.ExpiredLibertyOptionCreditCardError -> {
                    logger.error(error, "User credit card ${logUser.username} is invalid")
                    error
                }
                is ApiError.ServerError.UnauthorizedError -> {
                    logger.error(error, "User ${logUser.username} is invalid")
                    // An unauthorized account is deleted by its login id and its username is
                    // reported to the caller. An expired card leaves the account stored.
                    userRepository.deleteUserById(login)
                    disconnectedUserLogins.add(logUser.username)
                    error
                }
                else -> throw error
            }
            isFirstAttempt = false
        }

        // currentError is null only when no attempt ran, which happens when the list was empty and
        // no prior credentials were to be tried.
        return if (currentError != null) {
            LoginResult.NoUserFound(
                disconnectedUserLogins = disconnectedUserLogins,
                error = currentError
            )
        } else {
            throw UnexpectedError(null)
        }
    }
}
