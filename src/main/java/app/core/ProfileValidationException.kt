package app.core

/**
 * Thrown when a profile update fails a check before anything is sent; [reason] names the check.
 */
class ProfileValidationException(val reason: Reason) : Exception(reason.name) {
    enum class Reason { EMAIL_EMPTY, PHONE_EMPTY, FIRSTNAME_EMPTY, LASTNAME_EMPTY, TITLE_EMPTY, EMAIL_FORMAT, PHONE_FORMAT }
}
