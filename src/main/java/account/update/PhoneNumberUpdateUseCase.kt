/*
 * Replaces the current user's phone number by building a ContactUpdateUseCase.Request and calling
 * UserRepository.updateUserDetails directly. None of ContactUpdateUseCase's checks run here,
 * including the phone format check.
 */
package account.update

import app.flow.firstValue
import app.logging.Logger2
import app.repository2.UserRepository
import app.usecase.UseCase
import com.google.i18n.phonenumbers.Phonenumber.PhoneNumber

class PhoneNumberUpdateUseCase(
    logger: Logger2,
    private val userRepository: UserRepository,
) : UseCase<PhoneNumberUpdateUseCase.Request, Unit>(logger) {

    override suspend fun doExecute(params: Request) {
        updatePhoneNumber(phoneNumber = params.phoneNumber)
    }

    suspend fun updatePhoneNumber(phoneNumber: PhoneNumber) {
        logger.info("updatePhoneNumber $phoneNumber", null)
        val user = userRepository.userState.firstValue()
        // The stored email, or an empty string when it is null, is sent back so that only the
        // phone differs. notifyOptionId and briroTecId are passed as null.
        userRepository.updateUserDetails(
            ContactUpdateUseCase.Request(
                email = user.profile.email ?: "",
                notifyOptionId = null, briroTecId = null,
                phone = phoneNumber
            )
        )
    }

    data class Request(val phoneNumber: PhoneNumber)
}
