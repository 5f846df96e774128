/*
 * Shows a start-aligned title capped at two lines, whose accessibility text is replaced by a
 * separate description.
 */
package statusheader

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import app.ui.text2.StyledText as StringText
import ui.theme.AppTheme2 as AppTheme

@Composable
fun titleSection(
    title: String,
    titleDescription: String,
    modifier: Modifier = Modifier,
) {
    StringText(
        text = title,
        color = AppTheme.colors.onSurface,
        modifier = modifier.semantics {
            // Screen readers announce titleDescription instead of the visible title. statusSection
            // passes its status-dependent string here.
            contentDescription = titleDescription
        },
        textAlign = TextAlign.Start,
        maxLines = 2,
    )
}
