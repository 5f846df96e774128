/*
 * Holds the profile form, its field errors, error model, loading flag and change callbacks, and
 * draws them as scaffold content when invoked with the scaffold's padding. Invoking it builds a
 * full-size modifier on the theme's surface colour and passes each stored value unchanged to
 * ProfileFormFields. Apart from that modifier it adds no logic of its own.
 */
package fr.quarevan.app.ui.module.profile

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import app.errors2.GenericErrorUiModel
import phone.PhoneNumber
import ui.theme.AppTheme2
import app.ui2.FieldValidator

class ProfileScaffoldLambda(
    val state: ProfileFormContent,
    val form: ProfileFormContent.FormFields,
    val errors: Map<FieldValidator.FieldKind, ProfileFormContent.FieldError>,
    val errorUiModel: GenericErrorUiModel?,
    val isLoading: Boolean,
    val onCountrySelected: (PhoneNumber) -> Unit,
    val onPhoneChanged: (String) -> Unit,
    val onCountryClick: () -> Unit,
    val onFormChanged: (ProfileFormContent.FormFields) -> Unit,
    val onLastNameChanged: (String) -> Unit,
    val onFirstNameChanged: (String) -> Unit,
    val onEmailChanged: (String) -> Unit,
    val onSubmit: () -> Unit,

    ) {
    @Composable
    operator fun invoke(paddingValues: PaddingValues) {

        // Background is applied before padding, so the surface colour also fills the padded inset
        // area and not only the content.
        val modifier = Modifier
            .fillMaxSize()
            .background(shape = RectangleShape, color = AppTheme2.ScaleLocal.current.surface)
            .padding(paddingValues)

        // The errors property is handed on under the name formErrors.
        ProfileFormFields(
            state = state,
            form = form,
            formErrors = errors,
            errorUiModel = errorUiModel,
            isLoading = isLoading,
            onCountrySelected = onCountrySelected,
            onPhoneChanged = onPhoneChanged,
            onCountryClick = onCountryClick,
            onFormChanged = onFormChanged,
            onLastNameChanged = onLastNameChanged,
            onFirstNameChanged = onFirstNameChanged,
            onEmailChanged = onEmailChanged,
            onSubmit = onSubmit,
            modifier = modifier,
        )
    }
}
