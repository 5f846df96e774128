/*
 * Waits validationDelayMillis, then re-validates the given field only when it belongs to the
 * current form kind. A DriverFormState accepts just DriverInstruction and calls validateField. A
 * UserFormState accepts FirstName, LastName, GpPhone or DriverInstruction and calls
 * validateFieldInState. Any other field or state does nothing.
 */
package app.booking.form

import app.booking.form.DriverInstructionsViewModel.FormState.DriverFormState
import app.booking.form.DriverInstructionsViewModel.FormState.UserFormState
import app.ui2.FieldValidator.FieldKind
import kotlinx.coroutines.delay

// Extension function that validates the given field after a delay
suspend fun DriverInstructionsViewModel.clearFieldError(field: FieldKind) {
    // Wait before validating
    delay(validationDelayMillis)

    // The state is read after the delay, so the form that is active once the wait ends decides
    // which field list applies.
    when (val currentState = mutableState.value) {
        is DriverFormState -> {
            val fieldKindToClear = listOf(FieldKind.TextFieldKind.DriverInstruction)
                .find { fieldKind -> field == fieldKind }
            if (null != fieldKindToClear) {
                validateField(fieldKindToClear)
            }
        }
        is UserFormState -> {
            val fieldKindToClear = listOf(
                FieldKind.TextFieldKind.FirstName,
                FieldKind.TextFieldKind.LastName,
                FieldKind.PhoneFieldKind.GpPhone,
                FieldKind.TextFieldKind.DriverInstruction
            ).find { fieldKind -> field == fieldKind }
            if (null != fieldKindToClear) {
                validateFieldInState(fieldKindToClear)
            }
        }
    }
}
