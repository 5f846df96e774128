/*
 * Holds what ElraRo reads: field values, their error strings, the submit flag and whether to show
 * the save-phone dialog.
 */
package app.elraro

import com.google.i18n.phonenumbers.Phonenumber.PhoneNumber

data class ElraRoUiModel(
    val userName: String?,
    val userNameError: String?,
    val regionCode: String?,
    val phone: PhoneNumber?,
    val phoneError: String?,
    val canSubmit: Boolean,
    val askSavePhoneNumberBeforeSubmitting: Boolean
)
