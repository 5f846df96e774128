/*
 * Collects the user list and the current user into one Response. getUsers runs first, then one
 * value is taken from userState, and the two are paired as currentUser and users.
 */
package account.update

import app.booking2.User
import app.flow.firstValue
import app.logging.Logger2
import app.repository2.UserRepository
import app.usecase.UseCase
import javax.inject.Inject

class UserListUseCase @Inject constructor(
    logger: Logger2,
    private val userRepository: UserRepository
) : UseCase<Unit, UserListUseCase.Response>(logger) {
    override suspend fun doExecute(param: Unit): Response {
        return loadCurrentUserAndUsers()
    }

    suspend fun loadCurrentUserAndUsers(): Response {
        // The calls run in sequence inside the coroutine, so if getUsers throws, userState is
        // never read.
        val users = userRepository.getUsers()
        val user = userRepository.userState.firstValue()
        return Response(user, users)
    }

    data class Response(
        val currentUser: User,
        val users: List<User>
    )
}
