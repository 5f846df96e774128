package account.update

import app.flow.firstValue
import app.logging.Logger2
import app.repository2.UserRepository
import app.usecase.UseCase
import x9.h_2

class PhoneNumberUpdateUseCase(
    private val logger: Logger2,
    private val userRepository: UserRepository,
) : UseCase<PhoneNumberUpdateUseCase.Request, Unit>(logger) {

    override suspend fun doExecute(params: Request) {
        updatePhoneNumber(phoneNumber = params.phoneNumber)
    }

    /**
     * This calls the repository directly, so none of ContactUpdateUseCase's checks run. The stored
     * email is kept, or "" if none, and both option ids are passed as null.
     */
    suspend fun updatePhoneNumber(phoneNumber: h_2) {
        logger.info("updatePhoneNumber $phoneNumber", null)
        val user = userRepository.userState.firstValue()
        userRepository.updateUserDetails(
            ContactUpdateUseCase.Request(
                email = user.profile.email ?: "",
                notifyOptionId = null, briroTecId = null,
                phone = phoneNumber
            )
        )
    }

    data class Request(val phoneNumber: h_2)
}
