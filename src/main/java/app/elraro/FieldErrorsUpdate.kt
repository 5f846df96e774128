/*
 * Turns a map of per-field validation results into a state update that stores the map as
 * validatedFields and enables submit only when every entry is Validated.
 */
package app.elraro

import app.elraro.PhoneNumberViewModel.State.FieldValidation
import app.elraro.PhoneNumberViewModel.State as PhoneNumberState
import java.util.LinkedHashMap
import app.ui2.FieldValidator

class FieldErrorsUpdate(
    private val errors: LinkedHashMap<FieldValidator.FieldKind, FieldValidation>,
) : (PhoneNumberState) -> PhoneNumberState {

    override fun invoke(
        state: PhoneNumberState,
    ): PhoneNumberState {

        // An empty map enables submit, which is the same result the loop below gives, since
        // allFieldsValidated starts true.
        if (errors.isEmpty()) {
            return state.copy(
                isSubmitEnabled = true,
                validatedFields = errors,
            )
        }

        var allFieldsValidated = true
        // Stops at the first non-Validated entry: with BookingName Validated and AboPhone in any
        // other state, submit ends disabled.
        for ((_, item) in errors) {
            if (item !is FieldValidation.Validated) {
                allFieldsValidated = false
                break
            }
        }

        return state.copy(
            isSubmitEnabled = allFieldsValidated,
            validatedFields = errors,
        )
    }
}
