/*
 * Mapping failure; the message defaults to null when omitted.
 */
package app.core

data class MappingError(override val message: String? = null): BaseError()
