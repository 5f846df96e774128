/*
 * Carries the base URL and HTML body of the loaded authentication page for display.
 */
package ixdelix

data class PaymentIxdeLixUiModel(
    val baseUrl: String,
    val htmlPage: String,
)
