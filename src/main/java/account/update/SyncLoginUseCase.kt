package account.update

import app.booking2.Credentials
import app.booking2.User
import app.flow.firstValue
import app.logging.Logger2
import app.repository2.UserRepository
import app.usecase.UseCase

/**
 * Logs a user out of the device. If that user is the current one and other accounts remain, the first
 * remaining account (sorted by its sort name) is logged in through the synchronization coordinator
 * before the requested user is logged out. If no other account remains, all users are cleared.
 */
class SyncLoginUseCase(
    logger: Logger2,
    private val userRepository: UserRepository,
    private val userLoginWithSynchronizationCoordinator: UserSyncUseCase,
) : UseCase<SyncLoginUseCase.SyncLoginRequest, SyncLoginUseCase.SyncLoginResult>(logger) {

    /**
     * Defines possible outcomes of the use case.
     */
    sealed class SyncLoginResult {

        data object SyncLoginDone : SyncLoginResult() {
            override fun toString(): String {
                return "Done"
            }
        }

        data object SyncLoginEmptyAccountList : SyncLoginResult() {
            override fun toString(): String = "EmptyAccountList"
        }

        data object SyncLoginReconnected : SyncLoginResult() {
            override fun toString(): String = "Reconnected"
        }
    }

    /**
     * The SyncLoginRequest wraps all parameters that are required for executing the use case. It solely
     * contains the id of the user to be logged out.
     *
     * @param userId the id of the user to be logged out.
     */
    data class SyncLoginRequest(val userId: String) {
        override fun toString(): String = "Request(userId=$userId)"
    }

    /**
     * This method represents the use case's workflow. The returned [SyncLoginResult] tells which of the
     * outcomes applied.
     */
    override suspend fun doExecute(request: SyncLoginRequest): SyncLoginResult {
        val userId = request.userId
        val currentUser = userRepository.userState.firstValue()
        val requestedUser =
            userRepository.getUserById(userId)
        val accountList =
            userRepository.getUsers().filter { it.id != userId }.sortedWith(UserComparator())
        return if (accountList.isNotEmpty()) {
            if (userId == currentUser.id) {
                // The replacement account is logged in before the requested user is logged out. If
                // that login throws, the logout is never reached.
                userLoginWithSynchronizationCoordinator.fetchAndSyncUserById(
                    Credentials(accountList.first().username, accountList.first().password),
                )
                userRepository.deleteUserById(userId)
                SyncLoginResult.SyncLoginReconnected
            } else {
                userRepository.deleteUserById(requestedUser.userId)
                SyncLoginResult.SyncLoginDone
            }
        } else {
            // No account other than the requested one exists, so every user is cleared instead of
            // logging out only this one.
            userRepository.logout()
            SyncLoginResult.SyncLoginEmptyAccountList
        }
    }
}
