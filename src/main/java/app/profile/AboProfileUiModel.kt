/*
 * Immutable state for a profile edit screen: account name and email, an optional phone number with
 * region, per-field error texts, the submit flag, and loading, error and success flags.
 */
package app.profile

import com.google.i18n.phonenumbers.Phonenumber.PhoneNumber

data class AboProfileUiModel(
    val accountName: String,
    val email: String,
    val selectedNotifyOptionId: String?,
    val selectedBriroTecId: String?,
    val notifyOptions: Nothing? = null,
    val waitingOptions: Nothing? = null,
    val phoneNumber: PhoneNumber?,
    val regionCode:String?,
    val phoneFieldError: String?,
    val emailFieldError: String?,
    val isSubmitEnabled: Boolean,

    val isLoading: Boolean,
    val errorMessage: String?,
    val profileUpdateSuccess: Boolean
)
