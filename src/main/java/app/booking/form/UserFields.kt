/*
 * Holds the extra inputs that differ by form kind. AboFields carries option lists with their
 * selected ids plus optional payment methods. GpFields carries the title flag, names, phone and
 * region with their error texts.
 */
package app.booking.form

import app.booking2.UserOption
import ui.option.OptionUiModel
import com.google.i18n.phonenumbers.Phonenumber.PhoneNumber

sealed class UserFields {
    data class AboFields(
        val maxWaitingTimeOptions: List<OptionUiModel>,
        val selectedMaxWaitingTimeOptionsId: String,
        val notifyByOptions: List<OptionUiModel>,
        val selectedNotifyByOptionsId: String,
        val paymentMethods: List<PaymentMethod>?,
        val selectedPaymentMethod: PaymentMethod?,
    ) : UserFields()

    data class GpFields(
        val isMan: Boolean,
        val firstName: String,
        val firstNameError: String?,
        val lastName: String,
        val lastNameError: String?,
        val phone: PhoneNumber?,
        val regionCode: String?,
        val phoneError: String?,
        val firstNameMaxChars: Int = 30,
        val lastNameMaxChars: Int = 50
    ) : UserFields()
}
