package account.update

import app.booking2.ConnectionState
import kotlinx.coroutines.flow.Flow
import app.logging.Logger2
import app.repository2.UserRepository
import app.usecase.UseCase

/**
 * This use case is a wrapper for [UserRepository.currentUserFlow]. Triggering its execution will return
 * the associated [Flow] that is provided by that method.
 */
class ObserveUsersUseCase(
    logger: Logger2,
    private val userRepository: UserRepository,
) : UseCase<Unit, Flow<ConnectionState>>(logger) {

    /**
     * Hands back the repository's flow source without collecting it. Callers see connection-state
     * changes only by subscribing to it.
     */
    override suspend fun doExecute(request: Unit): Flow<ConnectionState> {
        return userRepository.userState
    }
}
