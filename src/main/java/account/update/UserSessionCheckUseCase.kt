package account.update

import app.booking2.ConnectionState
import app.flow.ConnectionStateFlow
import app.logging.Logger2
import app.repository2.UserRepository
import app.usecase.UseCase

class UserSessionCheckUseCase(
    logger: Logger2,
    private val userRepository: UserRepository,
) : UseCase<Unit, Boolean>(logger) {
    public override suspend fun execute(param: Unit): Boolean =
        checkSession()

    /**
     * Only a Connected state counts as a live session; every other connection state returns false.
     */
    private suspend fun checkSession(): Boolean =
        Wi.c_2.a(Wi.l_2.a(ConnectionStateFlow(userRepository.userState))) is ConnectionState.Connected
}
