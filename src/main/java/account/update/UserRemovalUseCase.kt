/*
 * Removes a user in two steps: it syncs that user remotely first, and only then deletes the local
 * record by its userId.
 */
package account.update

import app.booking2.User
import app.logging.Logger2
import app.repository2.UserRepository
import app.usecase.UseCase
import javax.inject.Inject

class UserRemovalUseCase @Inject constructor(
    logger: Logger2,
    private val userRepository: UserRepository
) : UseCase<UserRemovalUseCase.Request, Unit>(logger) {
    override suspend fun doExecute(param: Request) {
        // If this remote call throws, the local delete below is skipped and the user stays stored
        // locally.
        userRepository.syncUserRemotely(param.user)
        userRepository.deleteUserById(param.user.userId)
    }

    data class Request(val user: User)
}
