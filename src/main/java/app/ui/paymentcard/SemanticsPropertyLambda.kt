/*
 * Draws a header row holding a tinted hint icon beside a column with a formatted hint line over an
 * editable reference field. The outer Row merges its descendants' semantics into one node and
 * passes labelHint to e within that block.
 */
package app.ui.paymentcard

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.e
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import fr.quarevan.app.R
import ui.theme.AppTheme2 as AppTheme
import app.ui.text2.StyledText as TextWithDefaults

/**
 * Here the caller's modifier starts the outer Row's chain, so whatever it sets comes before the
 * vertical padding and full width added below.
 */
@Composable
fun renderHeader(
    reference: String,
    referenceHint: String,
    modifier: Modifier = Modifier,
    labelHint: String?,
    onLabelChange: (String) -> Unit,
) {
    Row(
        modifier = modifier
            .padding(vertical = AppTheme.dimensions.commonVerticalMargin)
            .fillMaxWidth()
            .semantics(mergeDescendants = true) { e(labelHint) },
        horizontalArrangement = Arrangement.f,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // A null contentDescription leaves the icon out of accessibility, so it adds nothing
            // to the merged node.
            Icon(
                painter = painterResource(id = R.drawable.hint),
                contentDescription = null,
                tint = AppTheme.colorScheme.primary,
            )
            Spacer(modifier = Modifier.width(AppTheme.dimensions.sizing1))
            Column {
                // referenceHint is passed as the format argument of the hint string resource.
                TextWithDefaults(
                    text = stringResource(id = R.string.payment_choice_card_hint, referenceHint),
                    modifier = Modifier.semantics { this[SemanticsProperties.m] = Unit },
                    color = AppTheme.colorScheme.surfaceVariant,
                    textAlign = TextAlign.Center,
                )
                // The field is controlled: it always shows reference and only reports edits
                // through onLabelChange, so unless the caller stores each new string and passes it
                // back, typed characters vanish on the next recomposition.
                BasicTextField(
                    value = reference,
                    onValueChange = onLabelChange,
                    modifier = Modifier
                        .background(AppTheme.colorScheme.inputBackground, MaterialTheme.shapes.a)
                        .fillMaxWidth()
                        .padding(6.dp),
                    textStyle = AppTheme.typography.inputText.copy(
                        color = AppTheme.colorScheme.onError,
                    ),
                )
            }
        }
    }
}
