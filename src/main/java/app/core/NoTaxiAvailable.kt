/*
 * Error for no available taxi; callers must pass a message, possibly null.
 */
package app.core

data class NoTaxiAvailable(override val message: String?): BaseError()
