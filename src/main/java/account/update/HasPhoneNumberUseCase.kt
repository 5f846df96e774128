/*
 * Reports whether the current user has a phone number by reading the first value of the user
 * repository's state and answering through a Response.
 */
package account.update

import app.booking2.User
import app.flow.firstValue
import app.logging.Logger2
import app.repository2.UserRepository
import app.usecase.UseCase

class HasPhoneNumberUseCase(
    logger: Logger2,
    private val userRepository: UserRepository,
) : UseCase<HasPhoneNumberUseCase.Request, HasPhoneNumberUseCase.Response>(logger) {

    public override suspend fun doExecute(params: Request): Response = checkPhoneNumber()

    private suspend fun checkPhoneNumber(): Response {
        val user: User = userRepository.userState.firstValue()

        // Only a null phone counts as missing; any non-null phone value, whatever its content,
        // gives true.
        val hasPhoneNumber = user.profile.phone != null
        return Response(hasAPhoneNumber = hasPhoneNumber)
    }

    object Request

    data class Response(val hasAPhoneNumber: Boolean)
}
