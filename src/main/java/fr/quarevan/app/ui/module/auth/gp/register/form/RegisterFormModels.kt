package fr.quarevan.app.ui.module.auth.gp.register.form

import app.booking2.Title
import app.ui.navigation2.PopBackStackDestination
import app.ui2.FieldValidator
import app.navigation2.BaseNavigationViewModel
import com.google.i18n.phonenumbers.Phonenumber.PhoneNumber
import consent.factory.RegisterUserUseCase

/** The form as the user filled it in when submitting. */
sealed class RegisterFormInputUiModel {
    data class Content(
        val title: Title,
        val firstName: String?,
        val lastName: String?,
        val email: String?,
        val password: String?,
        val phone: PhoneNumber?,
        val acceptNewsletter: Boolean,
    ) : RegisterFormInputUiModel()
}

/** The register form's state: the phone's country, its error, and whether the request runs. */
data class FormViewState(
    val regionCode: String = "FR",
    val phoneError: String? = null,
    val isLoading: Boolean = false,
) {
    /** Starts the form afresh. */
    class Reset

    /** The error [message] of [field], null once the field is valid. */
    data class FieldError(val field: FieldValidator.FieldKind, val message: String?)
}

/** The phone field: the number as typed, the country it is read in, and its error. */
data class PhoneValueUi(val phoneNumber: String, val country: String, val errorMessage: String?)

/** The form's mapper turns its content into the registration request. */
typealias SharedRegistrationViewModelMapper = RegisterFormContext

/** The request of a submitted, validated form. */
fun RegisterFormContext.map(content: RegisterFormInputUiModel.Content) = RegisterUserUseCase.Request(
    title = content.title,
    firstName = requireNotNull(content.firstName),
    lastName = requireNotNull(content.lastName),
    email = requireNotNull(content.email),
    password = requireNotNull(content.password),
    phone = requireNotNull(content.phone),
    acceptNewsletter = content.acceptNewsletter,
)

internal fun FieldValidator.validatePhone(
    input: PhoneNumber?,
    fieldKind: FieldValidator.FieldKind.PhoneFieldKind,
    overrideAllow: Boolean,
    overrideRequired: Boolean,
) = FieldValidator.validatePhone(input, fieldKind, overrideAllow, overrideRequired)

internal fun FieldValidator.validateText(input: String?, fieldKind: FieldValidator.FieldKind.TextFieldKind) =
    FieldValidator.validateText(input, fieldKind)

/** Leaves the screen. */
internal fun BaseNavigationViewModel<*, *>.navigateBack() = close()

/** Leaves the screen for [destination] (back when null), handing [result] to the screen below. */
internal fun BaseNavigationViewModel<*, *>.navigateWithResult(destination: PopBackStackDestination?, result: Any?) =
    navigate(destination, result)
