/*
 * Shows a field error on the fragment's form. A Reference error goes on the binding's reference
 * view, and any kind the form does not handle throws IllegalStateException.
 */
package fr.quarevan.app.ui.module.g7connect

import app.ui2.FieldValidator

internal class G7ConnectFieldErrorHandler(
    private val fragment: G7ConnectFragment,
) : (G7ConnectUiModel.FieldErrorUiModel) -> Unit {

    override fun invoke(fieldError: G7ConnectUiModel.FieldErrorUiModel) {
        with(fragment) {
            when (fieldError.field) {
                FieldValidator.FieldKind.TextFieldKind.Reference -> binding.reference.error =
                    fieldError.error
                // These kinds get no view error here; an AboPhone error reaches the user through
                // the Compose phone field's supporting text instead.
                FieldValidator.FieldKind.PhoneFieldKind.AboPhone,
                FieldValidator.FieldKind.TextFieldKind.CabCode,
                -> Unit
                else -> error("Field not present in this form")
            }
        }
    }
}
