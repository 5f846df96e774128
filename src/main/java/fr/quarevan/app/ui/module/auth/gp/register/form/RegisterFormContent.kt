/*
 * Renders the registration phone field in Compose from the view model's phone state, passing
 * number, country and optional error to PhoneNumberInput and sending edits and country picks back
 * through handlers bound to the fragment.
 */
package fr.quarevan.app.ui.module.auth.gp.register.form

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import formobservers.PhoneCountryChangeHandler
import formobservers.PhoneValueChangeHandler
import phoneinput.PhoneNumberInput
import uiutils.asTextResource

@Composable
internal fun RegisterFormContent(
    phoneValue: State<PhoneValueUi?>,
    fragment: RegisterFormFragment,
) {
    // While the observed state is still null nothing is drawn; the composable recomposes and
    // renders once a value arrives.
    val data = phoneValue.value ?: return
    val errorMessage = asTextResource(phoneValue.value?.errorMessage)
    val keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone, imeAction = ImeAction.Done)
    // Keyed on the fragment so the same handler instances survive recompositions and are rebuilt
    // only if a different fragment is passed.
    val onValueChange = remember(fragment) { PhoneValueChangeHandler(fragment, 1) }
    val onCountryChange = remember(fragment) { PhoneCountryChangeHandler(fragment, 1) }
    PhoneNumberInput(
        value = data.phoneNumber,
        onValueChange = onValueChange,
        onCountryChange = onCountryChange,
        error = errorMessage,
        country = data.country,
        keyboardOptions = keyboardOptions,
    )
}
