/*
 * Rates a password against PasswordPatterns. A full VALID_PASSWORD match goes straight to the
 * all-true STRONG response. Any other input gets one flag per separate pattern, so a caller can
 * see which requirements are unmet.
 */
package account.update

import app.logging.Logger2
import app.usecase.UseCase
import app.validation.PasswordPatterns
import javax.inject.Inject

class PasswordStrengthUseCase @Inject constructor(
    logger: Logger2
) : UseCase<CharSequence, PasswordStrengthUseCase.Response>(logger) {
    override suspend fun doExecute(param: CharSequence): Response {
        return if (PasswordPatterns.VALID_PASSWORD.matches(param)) {
            Response.STRONG
        } else {
            // These five pattern checks run only when the VALID_PASSWORD check fails. For example,
            // input lacking just a digit gives hasNumber false, and each other flag comes from its
            // own pattern.
            Response(
                hasUppercase = PasswordPatterns.UPPERCASE.matches(param),
                hasLowercase = PasswordPatterns.LOWERCASE.matches(param),
                hasSpecialCharacter = PasswordPatterns.SPECIAL_CHARACTER.matches(param),
                hasNumber = PasswordPatterns.NUMBER.matches(param),
                isLongEnough = PasswordPatterns.LENGTH.matches(param)
            )
        }
    }

    data class Response(
        val hasUppercase: Boolean,
        val hasLowercase: Boolean,
        val hasSpecialCharacter: Boolean,
        val hasNumber: Boolean,
        val isLongEnough: Boolean
    ) {
        /**
         * True only when all five flags are true, so STRONG counts as valid and WEAK does not.
         */
        val isValid: Boolean
            get() = hasUppercase && hasLowercase && hasSpecialCharacter && hasNumber && isLongEnough

        companion object {
            val WEAK: Response = Response(false, false, false, false, false);
            val STRONG: Response = Response(true, true, true, true, true);
        }
    }
}
