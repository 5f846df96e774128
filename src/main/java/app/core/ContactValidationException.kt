package app.core

/**
 * Thrown when a contact update fails a check before anything is sent; [reason] names the check.
 */
class ContactValidationException(val reason: Reason) : Exception(reason.name) {
    enum class Reason { EMAIL_EMPTY, EMAIL_FORMAT, PHONE_EMPTY, PHONE_FORMAT }
}
