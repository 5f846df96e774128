/*
 * A phone input row: a tappable text with the country's calling code, computed from the region
 * code by libphonenumber, sits before a text field whose label is the phone placeholder and whose
 * error state follows the supporting text.
 */
package app.ui.field

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.textfield.SupportingText
import app.textfield.SupportingTextField
import com.google.i18n.phonenumbers.PhoneNumberUtil
import fr.quarevan.app.R
import ui.theme.AppTheme2

/**
 * A phone number typed as text in the country [country] (a region code), whose calling code is
 * shown before the field; tapping it asks for another country through [onCountryClick].
 */
@Composable
fun PhoneFormField(
    value: String,
    supportingText: SupportingText?,
    keyboardOptions: KeyboardOptions,
    onValueChange: (String) -> Unit,
    onCountryClick: (String) -> Unit,
    country: String,
    modifier: Modifier = Modifier,
) {
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        // For region FR the prefix reads +33; an unknown region code gives +0, since
        // libphonenumber returns 0 for it.
        Text(
            text = "+" + PhoneNumberUtil.getInstance().getCountryCodeForRegion(country),
            modifier = Modifier.clickable { onCountryClick(country) }.padding(end = 8.dp),
            color = AppTheme2.ScaleLocal.current.onSurface,
        )
        // Error only when supporting text exists and flags an error; a null supporting text shows
        // no error.
        SupportingTextField(
            value = value,
            onValueChange = onValueChange,
            supportingText = supportingText,
            label = stringResource(R.string.field_phone_placeholder),
            isError = supportingText?.isError == true,
            keyboardOptions = keyboardOptions,
        )
    }
}
