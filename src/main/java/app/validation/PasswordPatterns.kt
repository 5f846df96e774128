package app.validation

/**
 * Password rules, each matched against the whole input: at least 12 characters with one
 * uppercase letter, one lowercase letter, one digit and one special character.
 */
object PasswordPatterns {
    val UPPERCASE = Regex("(?s).*[A-Z].*")
    val LOWERCASE = Regex("(?s).*[a-z].*")
    val NUMBER = Regex("(?s).*[0-9].*")
    val SPECIAL_CHARACTER = Regex("(?s).*[^A-Za-z0-9].*")
    val LENGTH = Regex("(?s).{12,}")
    val VALID_PASSWORD = Regex("(?s)(?=.*[A-Z])(?=.*[a-z])(?=.*[0-9])(?=.*[^A-Za-z0-9]).{12,}")
}
