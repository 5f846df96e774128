/*
 * Starts a registration by reading the current terms-of-use version, building registration details
 * from the request and asking the user repository for a pending user. If the terms lookup fails,
 * the error is logged and registration goes on with a null version. A server error whose id marks
 * the email as taken becomes an AlreadyUsedEmailAddress result, and every other error reaches the
 * caller. The returned pending user is what ConfirmRegistrationUseCase later takes together with
 * the confirmation code.
 */
package consent.factory

import app.booking2.PendingUser
import app.booking2.RegistrationInfo
import app.booking2.SemanticVersion
import app.booking2.Title
import app.core.ApiError
import app.logging.Logger2
import app.repository2.TermsOfUseRepository
import app.repository2.UserRepository
import app.usecase.UseCase
import com.google.i18n.phonenumbers.Phonenumber.PhoneNumber

/**
 * Register a new user.
 */
class RegisterUserUseCase(
    logger: Logger2,
    private val userRepository: UserRepository,
    private val termsOfUseRepository: TermsOfUseRepository
) : UseCase<RegisterUserUseCase.Request, RegisterUserUseCase.RegisterResult>(logger) {

    data class Request(
        val title: Title,
        val firstName: String,
        val lastName: String,
        val email: String,
        val password: String,
        val phone: PhoneNumber,
        val acceptNewsletter: Boolean
    )

    /**
     * Callers must handle both outcomes: the email is already taken, or a pending user is waiting
     * for confirmation.
     */
    sealed class RegisterResult {
        data class AlreadyUsedEmailAddress(val email: String, val remoteErrorMessage: String?) : RegisterResult()
        data class Registered(val pendingUser: PendingUser) : RegisterResult()
    }

    override suspend fun doExecute(params: Request): RegisterResult {
        // Catching Throwable means that no failure of the version lookup, whether from the API or
        // elsewhere, stops the registration.
        val termsVersion: SemanticVersion? = try {
            termsOfUseRepository.getTermsOfUseVersion()
        } catch (t: Throwable) {
            // Registration proceeds without a terms version if it cannot be loaded
            logger.error(t, "cannot register user with terms of use version, send null instead")
            null
        }

        return try {
            val registrationInfo = RegistrationInfo(
                title = params.title,
                firstName = params.firstName,
                lastName = params.lastName,
                email = params.email,
                password = params.password,
                phone = params.phone,
                termsOfUseAcceptedVersion = termsVersion,
                acceptNewsletter = params.acceptNewsletter
            )

            RegisterResult.Registered(
                userRepository.requestAccountDetails(registrationInfo)
            )
        } catch (e: ApiError.ServerError) {
            // Only this exact error id becomes a result, and the message passed on is the server's
            // user-friendly text, which may be null.
            if (e.g7ErrorId == "gp.errors.account.email_exists") {
                RegisterResult.AlreadyUsedEmailAddress(email = params.email, remoteErrorMessage = e.userFriendlyMessage)
            } else {
                throw e
            }
        }
    }
}
