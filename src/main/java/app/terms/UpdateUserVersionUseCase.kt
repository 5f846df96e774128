/*
 * Saves the given terms version through UserRepository.saveSessionType and returns nothing. A null
 * version is passed straight through to the repository.
 */
package app.terms

import app.booking2.SemanticVersion
import app.logging.Logger2
import app.repository2.UserRepository
import app.usecase.UseCase

class UpdateUserVersionUseCase(
    logger: Logger2, private val userRepository: UserRepository
) : UseCase<UpdateUserVersionUseCase.Request, Unit>(logger) {

    override suspend fun doExecute(params: Request) {
        userRepository.saveSessionType(params.version)
    }

    data class Request(val version: SemanticVersion?)
}
