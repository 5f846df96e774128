package phoneinput

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import app.textfield.SupportingText
import app.ui.field.PhoneFormField

/**
 * A phone number field read in [country], with its error under it: the app's phone form field,
 * whose calling code asks for another country through [onCountryChange].
 */
@Composable
fun PhoneNumberInput(
    value: String,
    onValueChange: (String) -> Unit,
    onCountryChange: (String) -> Unit,
    error: String?,
    country: String,
    keyboardOptions: KeyboardOptions,
) = PhoneFormField(
    value = value,
    supportingText = error?.let { SupportingText(it, isError = true) },
    keyboardOptions = keyboardOptions,
    onValueChange = onValueChange,
    onCountryClick = onCountryChange,
    country = country,
)
