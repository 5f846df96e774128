/*
 * Reference error with a required message that may be null.
 */
package app.core

data class ReferenceError(override val message: String?): BaseError()
