package app.booking.form

import android.content.res.Resources
import app.booking.form.DriverInstructionsViewModel.FormState
import app.booking.form.DriverInstructionsViewModel.FormState.DriverFormState
import app.booking.form.DriverInstructionsViewModel.FormState.FieldState
import app.booking.form.DriverInstructionsViewModel.FormState.UserFormState
import app.ui2.FieldValidator.FieldKind
import brand.AppBrand
import ui.option.ResourcesHolder

class FormUiMapper(
    private val appBrand: AppBrand, private val resources: Resources,
    private val optionUiMapper: ResourcesHolder,
) {

    private fun getFieldContent(
        formState: FormState,
        fieldKind: FieldKind
    ): String? {
        // A missing key gives null here too, as with any state that is not FieldContentState.
        val fieldState = formState.validatedFields[fieldKind]
        return if (fieldState is FieldState.FieldContentState)
            fieldState.fieldContent
        else null
    }

    /**
     * Used as an expression without else, so a new FormState subtype must be mapped here before
     * this compiles.
     */
    fun toUiModel(state: FormState) = when (state) {
        is DriverFormState -> FormUiModel(
            FormContent.Abo(
                addressComment = state.addressComment,
                driverComment = state.driverComment,
                notifyByOptionsId = state.selectedNotifyByOptionId,
                maxWaitingTimeOptionsId = state.selectedMaxWaitingTimeOptionId,
                selectedPaymentMethod = state.selectedPaymentMethod
            )
        )

        is UserFormState -> FormUiModel(
            FormContent.Gp(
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
