/*
 * Draws one payment option row: a radio button, a small gap, then a label whose second part is
 * underlined. The button and the label respond to taps separately: the button flips the shared
 * Boolean itself, while a tap on the label only calls onClick.
 */
package app.ui.paymentcard

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.RadioButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import fr.quarevan.app.R
import ui.theme.AppTheme2 as AppTheme
import app.ui.text2.AnnotatedText

/**
 * The modifier parameter reaches only the label, chained before its clickable; the Row is built
 * from a fresh Modifier.
 */
@Composable
fun renderOption(
    modifier: Modifier = Modifier,
    selectedValue: MutableState<Boolean>,
    onClick: () -> Unit,
) {
    Row(
        modifier = Modifier
            .padding(vertical = AppTheme.dimensions.commonVerticalMargin)
            .fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Each tap toggles the value, so tapping a selected button deselects it, and the caller
        // sees the change through the same MutableState.
        RadioButton(
            selected = selectedValue.value,
            onClick = { selectedValue.value = !selectedValue.value },
            modifier = Modifier.size(22.dp),
        )
        Spacer(modifier = Modifier.width(AppTheme.dimensions.sizing1))
        AnnotatedText(
            text = buildAnnotatedString {
                append(stringResource(id = R.string.payment_choice_header))
                append(" ")
                // Only the second resource gets the underline; the header and it are joined by a
                // single space.
                withStyle(SpanStyle(textDecoration = TextDecoration.Underline)) {
                    append(stringResource(id = R.string.payment_choice_fr))
                }
            },
            modifier = modifier.clickable(onClick = onClick),
            color = AppTheme.colorScheme.surfaceVariant
        )
    }
}
