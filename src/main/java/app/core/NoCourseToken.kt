/*
 * Error for a missing course token; the message is optional and null by default.
 */
package app.core

data class NoCourseToken(override val message: String? = null): BaseError()
