package app.core

/**
 * The new password can not be the same as the old password.
 */
data object ReusedPasswordError : BaseError()
