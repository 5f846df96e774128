/*
 * Writes a tip value for the current user, then fetches and syncs that user again with credentials
 * built from its username and password.
 */
package app.di.choice

import account.update.UserSyncUseCase
import app.booking2.Credentials
import app.flow.firstValue
import app.logging.Logger2
import app.repository2.TipRepository
import app.repository2.UserRepository
import app.usecase.UseCase

class SetTipUseCase(
    logger: Logger2,
    private val userRepository: UserRepository,
    private val userLoginWithSynchronizationCoordinator: UserSyncUseCase,
    private val tipRepository: TipRepository,
) : UseCase<SetTipUseCase.Request, Unit>(logger) {

    data class Request(val tipValue: Int)

    override suspend fun doExecute(request: Request) {
        /**
         * A single user value is read here and used both as the owner of the tip and as the source
         * of the credentials.
         */
        val user = userRepository.userState.firstValue()

        tipRepository.updateTip(user, request.tipValue)

        userLoginWithSynchronizationCoordinator.fetchAndSyncUser(Credentials(user.username, user.password))
    }
}
