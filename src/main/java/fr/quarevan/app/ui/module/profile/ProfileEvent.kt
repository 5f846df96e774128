/*
 * Sealed set of profile-screen events, each holding only the data its action needs, such as the
 * whole form on submit.
 */
package fr.quarevan.app.ui.module.profile

import app.ui2.FieldValidator

sealed class ProfileEvent {
    data class SubmitForm(val form: ProfileFormContent.FormFields) : ProfileEvent()
    object Dismissed : ProfileEvent()
    data object AcknowledgeSubmitError : ProfileEvent()
    data class SelectPhoneCountry(val currentRegionCode: String) : ProfileEvent()
    data class OnExitField(
        val fieldContent: Any?,
        val field: FieldValidator.FieldKind,
    ) : ProfileEvent()

    /**
     * Unlike SelectPhoneCountry, which holds the current region code, this holds the region code
     * that was picked.
     */
    data class PhoneCountrySelected(val regionCode: String) : ProfileEvent()

    /** The password row: the change-password sheet opens. */
    data object ChangePassword : ProfileEvent()
}
