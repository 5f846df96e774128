/*
 * Outcomes the fragment receives from view model events; only Finish carries data.
 */
package paymentcard

sealed class PaymentCardResult {
    data object Cancel : PaymentCardResult()
    data object Skip : PaymentCardResult()
    data class Finish(val wasScanned: Boolean = false) : PaymentCardResult()
}
