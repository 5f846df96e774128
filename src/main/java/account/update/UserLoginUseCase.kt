/*
 * Logs a user in by passing the request's credentials to UserSyncUseCase, which fetches and syncs
 * the user, and returns that user in a Response.
 */
package account.update

import app.booking2.Credentials
import app.booking2.User
import app.logging.Logger2
import app.usecase.UseCase

class UserLoginUseCase(
    logger: Logger2,
    private val userLoginWithSynchronizationCoordinator: UserSyncUseCase
) : UseCase<UserLoginUseCase.Request, UserLoginUseCase.Response>(logger) {

    override suspend fun doExecute(param: Request): Response {
        val user = userLoginWithSynchronizationCoordinator.fetchAndSyncUser(param.credentials)
        return Response(user = user)
    }

    data class Request(val credentials: Credentials)
    data class Response(val user: User)
}
