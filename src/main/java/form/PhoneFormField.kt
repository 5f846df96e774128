package form

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import app.textfield.SupportingText
import app.ui.field.PhoneFormField
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.google.i18n.phonenumbers.Phonenumber.PhoneNumber

/**
 * The app's phone form field for a parsed phone number: the text typed is read in [regionCode] (the
 * number's own region once there is one) and each change hands on the number it reads as, or null.
 */
@Composable
fun phoneFormField(
    phoneNumber: PhoneNumber?,
    onNumberChanged: (PhoneNumber?) -> Unit,
    onStartPickCountry: () -> Unit,
    errorMessage: String?,
    regionCode: String?,
    keyboardOptions: KeyboardOptions,
    label: String,
    modifier: Modifier = Modifier,
) {
    val util = PhoneNumberUtil.getInstance()
    val country = regionCode ?: phoneNumber?.let { util.getRegionCodeForNumber(it) } ?: "FR"
    var text by remember {
        mutableStateOf(phoneNumber?.let { util.format(it, PhoneNumberUtil.PhoneNumberFormat.NATIONAL) }.orEmpty())
    }
    PhoneFormField(
        value = text,
        supportingText = errorMessage?.let { SupportingText(it, isError = true) },
        keyboardOptions = keyboardOptions,
        onValueChange = { typed ->
            text = typed
            onNumberChanged(runCatching { util.parse(typed, country) }.getOrNull())
        },
        onCountryClick = { onStartPickCountry() },
        country = country,
        modifier = modifier,
    )
}
