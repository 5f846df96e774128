/*
 * Pairs a base URL string with an HTML body string.
 */
package app.booking2

data class PaymentIxdeLixPage(
    val baseUrl: String,
    val htmlBody: String)
