/*
 * Lists the events the form can raise: a field edit with its kind, a country pick, the save-phone
 * answer and validation.
 */
package app.elraro

import app.ui2.FieldValidator

sealed class ElraRoEvent {
    data class OnUpdateField(
        val fieldContent: Any?,
        val field: FieldValidator.FieldKind
    ) : ElraRoEvent()

    data class OnUpdatePhoneCountry(val countryId: String) : ElraRoEvent()
    data class SavePhoneNumberBeforeSubmitting(val shouldSave: Boolean) : ElraRoEvent()
    data object Validate : ElraRoEvent()
}
