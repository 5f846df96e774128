/*
 * A parcelable sealed form with two cases. One carries the chosen waiting-time, notify-by and
 * payment options; the other carries a title, first and last name and a phone number. Both cases
 * share the driver and address comments, and every field is nullable.
 */
package app.booking.form

import android.os.Parcelable
import com.google.i18n.phonenumbers.Phonenumber.PhoneNumber
import kotlinx.parcelize.Parcelize

/**
 * The driver instructions form as handed to the form screen (pre-fill) and back from it (result).
 */
sealed class DriverInstructionsForm : Parcelable {

    @Parcelize
    data class EstimateSuccess(
        val driverComment: String?,
        val addressComment: String?,
        val selectedMaxWaitingTimeOptionId: String?,
        val selectedNotifyByOptionId: String?,
        val paymentMethod: PaymentMethodType?,
    ) : DriverInstructionsForm() {
        enum class PaymentMethodType { ON_BOARD, SUBSCRIPTION }
    }

    @Parcelize
    data class EstimateFailure(
        val driverComment: String?,
        val addressComment: String?,
        val title: String?,
        val firstName: String?,
        val lastName: String?,
        val phone: PhoneNumber?,
    ) : DriverInstructionsForm()
}
