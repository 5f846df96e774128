/*
 * Not-found error whose message defaults to null, so equal instances compare equal as data
 * classes.
 */
package app.core

data class NotFoundError(override val message: String? = null): BaseError()
