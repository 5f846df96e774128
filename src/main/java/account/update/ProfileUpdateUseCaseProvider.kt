/*
 * Dagger factory for ProfileUpdateUseCase in which only the logger and user repository come from
 * providers.
 */
package account.update

import app.booking.message.RegexValidator
import app.logging.Logger2
import app.repository2.UserRepository
import com.google.i18n.phonenumbers.PhoneNumberUtil
import dagger.internal.Factory
import javax.inject.Provider

/** Emails are checked by the email pattern. */
class ProfileUpdateUseCaseProvider(
    private val loggerProvider: Provider<Logger2>,
    private val userRepositoryProvider: Provider<UserRepository>,
) : Factory<ProfileUpdateUseCase> {
    /**
     * Each call builds a new RegexValidator, while PhoneNumberUtil.getInstance returns
     * libphonenumber's shared singleton.
     */
    override fun get(): ProfileUpdateUseCase =
        ProfileUpdateUseCase(loggerProvider.get(), RegexValidator(), userRepositoryProvider.get(), PhoneNumberUtil.getInstance())
}
