/*
 * Converts view-model form states into UI values. toUiModel wraps an Abo state as EstimateSuccess
 * and a Gp state as EstimateFailure inside DriverInstructionsResult, copying the matching values.
 * getFieldContent extracts a field's validation error text. The aliased imports rename State, Abo,
 * Gp and ValidationResult, so the names used here differ from those in the view model.
 */
package app.booking.form

import android.content.res.Resources
import app.booking.form.DriverInstructionsViewModel.State as FormState
import app.booking.form.DriverInstructionsViewModel.State.Abo as DriverFormState
import app.booking.form.DriverInstructionsViewModel.State.ValidationResult as FieldState
import app.booking.form.DriverInstructionsViewModel.State.Gp as UserFormState
import app.ui2.FieldValidator.FieldKind
import brand.AppBrand
import ui.option.ResourcesHolder

internal class FormUiMapper(
    val appBrand: AppBrand, val resources: Resources,
    val optionUiMapper: ResourcesHolder,
) {

    fun getFieldContent(
        formState: FormState,
        fieldKind: FieldKind
    ): String? {
        // Returns the message only when the field's result is Error. A missing entry or any other
        // result gives null, so this yields an error text, never the field's entered value.
        val fieldState = formState.validatedFields[fieldKind]
        return if (fieldState is FieldState.Error)
            fieldState.message
        else null
    }

    /**
     * Used as an expression, this when must cover every subtype of State. Both branches copy the
     * address and driver comments, Abo adds option ids and payment method, and Gp adds title,
     * names and phone.
     */
    fun toUiModel(state: FormState) = when (state) {
        is DriverFormState -> DriverInstructionsResult(
            DriverInstructionsForm.EstimateSuccess(
                addressComment = state.addressComment,
                driverComment = state.driverComment,
                selectedNotifyByOptionId = state.selectedNotifyByOptionId,
                selectedMaxWaitingTimeOptionId = state.selectedMaxWaitingTimeOptionId,
                paymentMethod = state.selectedPaymentMethod
            )
        )

        is UserFormState -> DriverInstructionsResult(
            DriverInstructionsForm.EstimateFailure(
                addressComment = state.addressComment,
                driverComment = state.driverComment,
                title = state.title,
                firstName = state.firstName,
                lastName = state.lastName,
                phone = state.phone,
            )
        )
    }
}
