/*
 * Holds an HTML body for a payment card page with the base URL for loading it.
 */
package app.booking2

data class PaymentCardPage(
    val baseUrl: String,
    val htmlBody: String
)
