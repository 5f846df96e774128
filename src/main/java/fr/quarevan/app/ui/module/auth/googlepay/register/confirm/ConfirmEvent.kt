/*
 * Defines the closed set of inputs the registration confirm flow reacts to: country and phone
 * choices, SMS and code entry, submission, resend, navigation and synchronization retries. Because
 * the class is sealed, a when over it can be exhaustive without an else branch.
 */
package fr.quarevan.app.ui.module.auth.googlepay.register.confirm

import com.google.i18n.phonenumbers.Phonenumber.PhoneNumber
import registration.state.SharedRegistrationViewModel

sealed class ConfirmEvent {
    data class CountrySelected(val regionCode: String) : ConfirmEvent()
    data class SmsReceived(val sms: String?) : ConfirmEvent()
    data class CodeChanged(val code: String?) : ConfirmEvent()
    data class SubmitCode(val code: String) : ConfirmEvent()
    /**
     * Internal, so only code in the same module can emit a shared registration state update.
     */
    internal data class UpdateState(val state: SharedRegistrationViewModel.State?) : ConfirmEvent()
    data class OnPhoneChanged(val phone: PhoneNumber?) : ConfirmEvent()
    data object OnPaymentAddFinished : ConfirmEvent()
    data object OnPaymentAddCancelledOrSkipped : ConfirmEvent()
    data object ResendCode : ConfirmEvent()
    data object ConfirmSuccess : ConfirmEvent()
    data class PickCountry(val regionCode: String) : ConfirmEvent()
    data object Back : ConfirmEvent()
    data object HideLoading : ConfirmEvent()
    data object RetryMinimalDataSynchronization : ConfirmEvent()
}
