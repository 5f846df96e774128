/*
 * Renders a full-width tertiary title in the theme's surfaceVariant color. When a supporting
 * string is given, it is set as the title's accessibility content description.
 */
package loginscreen

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import app.ui.text2.TertiaryUpperText
import ui.theme.AppTheme2

@Composable
fun titleField(
    title: String,
    modifier: Modifier = Modifier,
    supporting: String? = null
) {
    val textColor = AppTheme2.ScaleLocal.current.surfaceVariant
    TertiaryUpperText(
        title,
        modifier = modifier
            .semantics { supporting?.let { contentDescription = it } }
            .fillMaxWidth(),
        color = textColor
    )
}
