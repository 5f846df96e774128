/*
 * Wraps the user repository's userState in the shared UseCase contract: doExecute ignores its Unit
 * input and delegates to loadCurrentUser, which takes one value from userState through firstValue
 * and returns it inside Response.
 */
package account.update

import app.booking2.User
import app.flow.firstValue
import app.logging.Logger2
import app.repository2.UserRepository
import app.usecase.UseCase
import javax.inject.Inject

class CurrentUserUseCase @Inject constructor(
    logger: Logger2,
    private val userRepository: UserRepository
) : UseCase<Unit, CurrentUserUseCase.Response>(logger) {
    override suspend fun doExecute(param: Unit): Response {
        return loadCurrentUser()
    }

    suspend fun loadCurrentUser(): Response {
        return userRepository.userState.firstValue().let { user ->
            Response(user)
        }
    }

    data class Response(
        val user: User
    )
}
