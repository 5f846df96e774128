/*
 * Two Compose text layouts: a full-width row with a title on the left and a detail on the right,
 * and a single title label. Both take their colors from the theme, and the row merges its two
 * texts into one spoken description.
 */
package app.ui.compose3

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import app.ui.text2.TertiaryUpperText
import app.ui.text2.UpperText
import ui.theme.AppTheme2 as AppTheme

/**
 * When boolean is true, the detail uses the body style; otherwise it uses caption1.
 */
@Composable
fun DetailsRow(
    title: String,
    detail: String,
    modifier: Modifier = Modifier,
    boolean: Boolean = false
) {
    Row(
        modifier = modifier.fillMaxWidth(fraction = 1f),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        UpperText(
            title,
            modifier = Modifier.clearAndSetSemantics { },
            color = AppTheme.colors.primary,
            textAlign = TextAlign.Left,
        )
        Text(
            text = detail,
            modifier = Modifier.semantics { contentDescription = "$title $detail" },
            color = AppTheme.colors.onSurface,
            textAlign = TextAlign.Right,
            style = if (boolean) AppTheme.typography.body else AppTheme.typography.caption1
        )
    }
}

/**
 * Shows the title in the tertiary uppercase style, left-aligned, in the onSurface color.
 */
@Composable
fun TitleBar(title: String, modifier: Modifier = Modifier) {
    TertiaryUpperText(
        text = title,
        modifier = modifier,
        color = AppTheme.colors.onSurface,
        textAlign = TextAlign.Left,
    )
}
