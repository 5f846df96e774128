/*
 * Marks a booking as rated. It reads the current user from the user state flow, then adds the
 * rated booking id to that user as a flag.
 */
package app.booking

import app.flow.firstValue
import app.logging.Logger2
import app.repository2.UserRepository
import app.usecase.UseCase

class RateBookingUseCase(
    logger: Logger2,
    private val userRepository: UserRepository,
) : UseCase<RateBookingUseCase.Request, Unit>(logger) {

    override suspend fun doExecute(request: Request) {
        val user = userRepository.userState.firstValue()
        userRepository.addUserFlag(
            user = user,
            flag = request.ratedBookingId
        )
    }

    data class Request(val ratedBookingId: String)
}
