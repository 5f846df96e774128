/*
 * Payment error that carries a card-authentication token instead of a message, which stays null.
 */
package app.core

data class PaymentIxdeLixError(val tokenToAuthenticateCard: String?): BaseError()
