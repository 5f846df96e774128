/*
 * Defines the closed set of events the registration form can emit, so a `when` over them can be
 * exhaustive; singleton objects carry no data, and data classes carry their payload.
 */
package fr.quarevan.app.ui.module.auth.gp.register.form

import app.ui2.FieldValidator

sealed class RegisterFormAction {
    data object Close : RegisterFormAction()
    data object OnTermsOfUse : RegisterFormAction()

    data class PickCountry (val regionCode : String) : RegisterFormAction ()
    data class CountrySelected (val regionCode : String) : RegisterFormAction ()
    data class Submit(
        val registerFormInputUiModel: RegisterFormInputUiModel.Content
    ) : RegisterFormAction()
    /**
     * fieldContent is typed Any?, so any receiver must cast it according to the accompanying field
     * kind.
     */
    data class OnChangeField(
        val fieldContent: Any?,
        val field: FieldValidator.FieldKind
    ) : RegisterFormAction()
    data class LoginWithAlreadyUsedEmail(
        val email: String
    ) : RegisterFormAction()
    data class OnTermsChecked(val areTermsAccepted: Boolean) : RegisterFormAction()
    data class PasswordChanged(val newPassword: String?) : RegisterFormAction()
}
