package app.user

import app.logging.Logger2
import app.repository2.UserRepository
import app.usecase.UseCase

class UserUseCase(logger: Logger2, private val userRepository: UserRepository) :
    UseCase<Unit, Unit>(logger) {

    /**
     * Takes no input and returns nothing; it only asks the repository to log the user out.
     */
    override suspend fun doExecute(params: Unit) {
        userRepository.logout()
    }
}
