/*
 * Validates a full profile edit against the current user, then submits it with
 * UserRepository.submitProfileUpdate and returns the updated User. Checks run in a fixed order:
 * first that no stored field is being cleared, then email and phone format. The first check that
 * fails throws ProfileValidationException with its reason.
 */
package account.update

import app.core.ProfileValidationException
import app.filter.StringPredicate
import app.flow.firstValue
import app.logging.Logger2
import app.repository2.UserRepository
import app.usecase.UseCase
import app.booking2.User
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.google.i18n.phonenumbers.Phonenumber.PhoneNumber

class ProfileUpdateUseCase(
    logger: Logger2,
    private val emailChecker: StringPredicate,
    private val userRepository: UserRepository,
    private val phoneNumberUtil: PhoneNumberUtil
) :
    UseCase<ProfileUpdateUseCase.Request, ProfileUpdateUseCase.Response>(logger) {

    override suspend fun doExecute(request: Request): Response {
        val user = userRepository.userState.firstValue()

        // Email uses isEmpty, so an email of only spaces is not treated as cleared here. Names and
        // title below use isBlank, so "  " counts as cleared when the stored value is non-blank.
        if (request.email.isEmpty() && user.profile.email?.isNotEmpty() == true)
            throw ProfileValidationException(ProfileValidationException.Reason.EMAIL_EMPTY)
        if (request.phone == null && user.profile.phone != null)
            throw ProfileValidationException(ProfileValidationException.Reason.PHONE_EMPTY)
        if (request.firstName.isBlank() && user.profile.firstName?.isNotBlank() == true)
            throw ProfileValidationException(ProfileValidationException.Reason.FIRSTNAME_EMPTY)
        if (request.lastName.isBlank() && user.profile.lastName?.isNotBlank() == true)
            throw ProfileValidationException(ProfileValidationException.Reason.LASTNAME_EMPTY)
        if (request.title.isBlank() && user.profile.title?.isNotBlank() == true)
            throw ProfileValidationException(ProfileValidationException.Reason.TITLE_EMPTY)

        // Unlike in ContactUpdateUseCase, this format check also runs for an empty email, so
        // whether "" passes depends only on emailChecker, even for a user with no stored email.
        if (!emailChecker.accept(request.email))
            throw ProfileValidationException(ProfileValidationException.Reason.EMAIL_FORMAT)
        // A null phone skips the format check; it has already passed the clearing check above.
        if (request.phone != null && !phoneNumberUtil.isValidNumber(request.phone))
            throw ProfileValidationException(ProfileValidationException.Reason.PHONE_FORMAT)

        val updatedUser = userRepository.submitProfileUpdate(request)
        return Response(user = updatedUser)
    }

    data class Request(
        val email: String,
        val phone: PhoneNumber?,
        val firstName: String,
        val lastName: String,
        val title: String
    )

    data class Response(val user: User)
}
