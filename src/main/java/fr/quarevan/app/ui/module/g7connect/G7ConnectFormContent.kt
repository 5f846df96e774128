/*
 * Compose phone field for the G7 connect form. It reads the current UI model from the shared
 * MutableState, takes the AboPhone error as supporting text, and sends phone changes and cab-code
 * focus to the fragment through remembered callbacks.
 */
package fr.quarevan.app.ui.module.g7connect

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import formfield.phoneFormField
import keyboard.KeyboardSettings
import mapper.toSupportingText
import app.ui2.FieldValidator

internal class G7ConnectFormContent(
    private val fragment: G7ConnectFragment,
    private val state: MutableState<G7ConnectUiModel>,
) {

    @Composable
    operator fun invoke() {
        // This shadows the property, and reading value here subscribes the composable to later
        // state changes so it recomposes when the model changes.
        val state = state.value
        val supportingText = state.fieldsError[FieldValidator.FieldKind.PhoneFieldKind.AboPhone]
            .toSupportingText()

        val keyboardSettings = KeyboardSettings(4, 7, 115)

        phoneFormField(
            state.phoneNumber, remember(fragment) { fragment::onPhoneChange },
            remember(fragment) { fragment::onUserFocusCabCode },
            supportingText = supportingText,
            regionCode = state.regionCode, keyboardSettings = keyboardSettings
        )
    }
}
