package passwordrules

import app.validation.PasswordPatterns

/** The password format the account's password must have. */
object PasswordChecker {
    fun isValid(password: String): Boolean = PasswordPatterns.VALID_PASSWORD.matches(password)
}
