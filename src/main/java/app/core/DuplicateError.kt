/*
 * Duplicate error; callers must pass a message, though it may be null.
 */
package app.core

data class DuplicateError(override val message: String?) : BaseError()
