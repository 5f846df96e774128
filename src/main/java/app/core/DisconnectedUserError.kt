/*
 * Error for a disconnected user; the message is optional and defaults to null.
 */
package app.core

data class DisconnectedUserError(override val message: String? = null) : BaseError()
