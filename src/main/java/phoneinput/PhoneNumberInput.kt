package phoneinput

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import fr.quarevan.app.R

/**
 * A phone number field: the country it is read in (a button that picks another one), then the
 * number, with its error under it.
 */
@Composable
fun PhoneNumberInput(
    value: String,
    onValueChange: (String) -> Unit,
    onCountryChange: (String) -> Unit,
    error: String?,
    country: String,
    keyboardOptions: KeyboardOptions,
) {
    Row(modifier = Modifier.fillMaxWidth()) {
        TextButton(onClick = { onCountryChange(country) }) { Text(country) }
        OutlinedTextField(
            value = value,
            onValueChange = onValueChange,
            label = { Text(stringResource(R.string.field_phone_placeholder)) },
            isError = error != null,
            supportingText = error?.let { { Text(it) } },
            keyboardOptions = keyboardOptions,
            singleLine = true,
        )
    }
}
