/*
 * Renders a phone number field that parses typed text with libphonenumber against a current region
 * code and reports the parsed number, or null, through onValueChange. The raw text in phoneTxt and
 * the regionCode state drive everything else. A region change updates the flag and the
 * example-number placeholder. Typing a number whose country code differs from the region switches
 * the region. An incoming phoneNumber replaces the text only when its digits differ from what is
 * shown.
 */
package app.ui.field

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.viewinterop.AndroidView
import app.textfield.SupportingText
import app.ui.input.FormTextField
import app.util.getFlagResourceId
import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.google.i18n.phonenumbers.Phonenumber.PhoneNumber
import java.util.Locale
import loginscreen.LoginFieldLayout
import loginscreen.TitleField
import phone.formatInternational
import ui.theme.AppTheme2

/**
 * Hosts an Android view whose factory and update callbacks are both built from position; in this
 * file position is always the flag drawable id held in countryFlag.
 */
@Composable
private fun embeddedView(position: Int, modifier: Modifier = Modifier) {
    AndroidView(
        factory = BookingAction(position),
        modifier = modifier,
        update = BookingItemMapper(position)
    )
}

@Composable
private fun countryPicker(
    position: Int,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    description: String,
) {
    // mergeDescendants makes the embedded view and the arrow read as one clickable control,
    // announced with description, which is the region code here.
    Row(
        modifier = modifier.clickable(onClick = onClick).semantics(mergeDescendants = true) {
            contentDescription = description
        },
        verticalAlignment = Alignment.CenterVertically
    ) {
        embeddedView(position)
        // The arrow has no description of its own because the merged row already supplies one.
        Icon(painter = painterResource(R.drawable.keyboard_arrow_down_24px), contentDescription = null, tint = AppTheme2.scheme.onSurface)
    }
}

@Composable
fun PhoneFormField(
    phoneNumber: PhoneNumber?,
    onValueChange: (PhoneNumber?) -> Unit,
    onPickPhoneCountry: (String) -> Unit,
    modifier: Modifier = Modifier,
    supportingText: SupportingText? = null,
    prefill: String? = null,
    keyboardOptions: KeyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone),
    title: String = stringResource(R.string.field_phone_placeholder)
) {
    val ctx = LocalContext.current
    // The same PhoneNumberUtil instance is used for every parse and format here; it is never
    // reassigned.
    val phoneUtil = remember { mutableStateOf(PhoneNumberUtil.getInstance()) }
    // Starting text is the national format with spaces removed, so a formatted "020 7946 0000"
    // would start as "02079460000"; with no number the field starts empty.
    val phoneTxt = remember {
        mutableStateOf(
            if (phoneNumber != null) {
                phoneUtil.value.format(phoneNumber, PhoneNumberUtil.PhoneNumberFormat.NATIONAL)
                    .replace(" ", "")
            } else ""
        )
    }

    LaunchedEffect(phoneNumber) {
        if (phoneNumber != null) {
            val validString =
                phoneUtil.value.format(phoneNumber, PhoneNumberUtil.PhoneNumberFormat.NATIONAL)
                    .replace(" ", "")
            // Only digits are compared, so when the parent echoes back the number just parsed from
            // the user's text, the user's own punctuation stays and only an external change of
            // digits replaces the text.
            if (validString.filter { it.isDigit() } != phoneTxt.value.filter { it.isDigit() }) phoneTxt.value = validString
        }
    }

    val countryFlag = remember { mutableIntStateOf(R.drawable.generic_world_flag) }
    val exampleNumber = remember { mutableStateOf<PhoneNumber?>(null) }
    // The initial region comes from the given number's country code, or from the device locale's
    // country when no number is given.
    val regionCode = remember {
        val castCountry =
            if (phoneNumber?.countryCode != null) phoneUtil.value.getRegionCodeForCountryCode(phoneNumber.countryCode)
            else Locale.getDefault().country
        mutableStateOf(castCountry)
    }

    // Keyed on prefill, so the region is forced and the text cleared only when prefill changes,
    // not on every recomposition.
    LaunchedEffect(prefill) {
        if (prefill != null) {
            regionCode.value = prefill
            phoneTxt.value = ""
        }
    }

    // If no flag resource is found for the new region, the previous flag stays, which at first is
    // the generic world flag.
    LaunchedEffect(regionCode.value) {
        val newCountry = regionCode.value
        val flag = getFlagResourceId(ctx, newCountry)
        if (flag != null) countryFlag.intValue = flag
        val example =
            phoneUtil.value.getExampleNumberForType(newCountry, PhoneNumberUtil.PhoneNumberType.MOBILE)
        exampleNumber.value = example
    }

    val textValueChangeHandler = { newValue: String ->
        val phone = phoneUtil.value
        val country = regionCode.value
        // Unparseable input is still reported, carrying only the raw text
        val parseResult: PhoneParseResult? =
            if (newValue.isNullOrEmpty()) null else {
                // Reached only for non-empty text; empty text yields a null result, so the caller
                // receives null.
                try {
                    PhoneParseResult.Success(phone.parse(newValue, country))
                } catch (e: NumberParseException) {
                    PhoneParseResult.Failure(PhoneNumber().also { it.setRawInput(newValue.toString()) })
                }
            }
        if (parseResult is PhoneParseResult.Success) {
            // Typing an international prefix moves the region, e.g. region "US" (code 1) with
            // input parsed to code 44 switches regionCode to "GB", which then updates the flag,
            // placeholder and visual transformation.
            if (phone.getCountryCodeForRegion(country) != parseResult.phoneNumber.countryCode)
                regionCode.value = phoneUtil.value.getRegionCodeForCountryCode(parseResult.phoneNumber.countryCode)
        }
        onValueChange(parseResult?.phoneNumber)
        phoneTxt.value = newValue
    }

    // The visual transformation follows the current region. Clearing reports null before emptying
    // the text. Supporting text fades in and out as it changes between values and null.
    LoginFieldLayout(
        title = { TitleField(title) },
        modifier = modifier,
        input = {
            FormTextField(
                value = phoneTxt.value,
                onValueChange = textValueChangeHandler,
                placeholder = exampleNumber.value?.formatInternational(),
                leadingIcon = {
                    countryPicker(
                        position = countryFlag.intValue,
                        onClick = ValueReporter(regionCode, onPickPhoneCountry),
                        description = regionCode.value
                    )
                },
                visualTransformation = PhoneNumberVisualTransformation(regionCode.value),
                keyboardOptions = keyboardOptions,
                singleLine = true,
                onClear = {
                    onValueChange(null)
                    phoneTxt.value = ""
                }
            )
        },
        supporting = {
            AnimatedContent(
                label = "supportingTextAnimatedContent",
                targetState = supportingText,
                transitionSpec = { fadeIn() togetherWith fadeOut() }
            ) { result ->
                if (result != null) SupportingText(supportingText = result)
            }
        }
    )
}
