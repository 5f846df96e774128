/*
 * Implemented by the fragment's parent to receive each payment card outcome.
 */
package paymentcard

interface PaymentCardResultHandler {

    fun onCancel()
    fun onSkip()
    fun onFinish()
}
