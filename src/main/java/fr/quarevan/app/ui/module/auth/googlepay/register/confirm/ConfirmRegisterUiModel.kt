/*
 * Immutable snapshot of the confirm screen that the view model's helpers replace through copy,
 * changing only one or two fields at a time.
 */
package fr.quarevan.app.ui.module.auth.googlepay.register.confirm

import com.google.i18n.phonenumbers.Phonenumber.PhoneNumber

data class ConfirmRegisterUiModel(
    val resendUiModel: ResendUiModel,
    val showLoading: Boolean,
    val isSubmitEnabled: Boolean,
    val phone: PhoneNumber?,
    val regionCode: String?,
    val phoneError: String?
) {
    data class ResendUiModel(
        val text: String,
        val isEnabled: Boolean
    )
}
