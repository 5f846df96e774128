/*
 * Error for a missing mandatory destination; callers must supply a message, which may be null.
 */
package app.core

data class MandatoryDestinationError(override val message: String?): BaseError()
