/*
 * Shows an icon beside one line of text built from rule strings, each string coloured by whether
 * its rule is met. The map's keys are string resource ids and its values are the met flags. The
 * strings follow the map's iteration order and are joined with no separator.
 */
package app.field

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import app.widgets.IconHost
import app.ui.text2.StyledText
import ui.theme.AppTheme2 as AppTheme

@Composable
fun RulesList(
    rules: Map<Int, Boolean>,
    id: Int,
    modifier: Modifier = Modifier
) {
    val formatedText = buildAnnotatedString {
        rules.forEach { (text, met) ->
            val c = AppTheme.LocalColors.current
            // Met rules use outlineSoft and unmet rules use surfaceVariant. The theme colours are
            // read from the composition for every entry.
            val color = if (met) {
                c.outlineSoft.value
            } else {
                c.surfaceVariant
            }
            withStyle(SpanStyle(color)) {
                append(stringResource(text))
            }
        }
    }
    Row(
        modifier = modifier
    ) {
        // An unspecified tint draws the painter in its own colours.
        IconHost.Icon(
            painter = painterResource(id),
            contentDescription = null,
            tint = Color.Unspecified
        )
        Spacer(modifier = Modifier.width(4.dp))
        StyledText(formatedText, Modifier.fillMaxWidth(1f))
    }
}
