/*
 * Holds payment display strings. The detail rows read only paymentMean, the one non-null text
 * field.
 */
package app.ui.compose3

data class PaymentUiModel(
    val paymentMean: String,
    val isDetailed: Boolean,

    val totalAmount: String?,
    val paidAmount: String?,
    val tripAmount: String?,

    val optionsAmountLabel: String?,
    val optionsAmount: String?,

    val briroTecAmount: String?,

    val reductionAmount: String?,
    val tipAmount: String?,
)
