/*
 * Validates a contact change against the current user, then saves it with
 * UserRepository.updateUserDetails and returns the updated User. It reads the first value of
 * userState, runs four checks in order, and throws ContactValidationException with the first
 * failing reason, so nothing is saved when any check fails.
 */
package account.update

import app.core.ContactValidationException
import app.filter.StringPredicate
import app.flow.firstValue
import app.logging.Logger2
import app.repository2.UserRepository
import app.usecase.UseCase
import app.booking2.User
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.google.i18n.phonenumbers.Phonenumber.PhoneNumber

class ContactUpdateUseCase(
    logger: Logger2,
    private val emailChecker: StringPredicate,
    private val userRepository: UserRepository,
    private val phoneNumberUtil: PhoneNumberUtil
) :
    UseCase<ContactUpdateUseCase.Request, ContactUpdateUseCase.Response>(logger) {

    override suspend fun doExecute(request: Request): Response {
        val user = userRepository.userState.firstValue()

        // An empty email is rejected only when the stored email is non-empty, so a user with no
        // stored email can submit an empty one; a non-empty email must pass emailChecker.
        if (request.email.isEmpty() && user.profile.email?.isNotEmpty() == true)
            throw ContactValidationException(ContactValidationException.Reason.EMAIL_EMPTY)
        if (request.email.isNotEmpty() && !emailChecker.accept(request.email))
            throw ContactValidationException(ContactValidationException.Reason.EMAIL_FORMAT)
        // A null phone is allowed only if no phone is stored; a non-null phone must pass
        // PhoneNumberUtil.isValidNumber.
        if (request.phone == null && user.profile.phone != null)
            throw ContactValidationException(ContactValidationException.Reason.PHONE_EMPTY)
        if (request.phone != null && !phoneNumberUtil.isValidNumber(request.phone))
            throw ContactValidationException(ContactValidationException.Reason.PHONE_FORMAT)

        // The whole Request is handed on, including notifyOptionId and briroTecId, which none of
        // the checks above inspect.
        val updatedUser = userRepository.updateUserDetails(request)
        return Response(user = updatedUser)
    }

    data class Request(
        val email: String,
        val phone: PhoneNumber?,
        val notifyOptionId: String?,
        val briroTecId: String?
    )

    data class Response(val user: User)
}
