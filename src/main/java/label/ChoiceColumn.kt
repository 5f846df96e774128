/*
 * Lays out caller-supplied choices in one horizontal row, optionally preceded by a section header
 * and a spacer. The column takes the caller's modifier, while the row always fills the width,
 * spreads its children with SpaceAround and centers them vertically.
 */
package label

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import header.SectionHeader
import app.ui.spacing.HeaderSpacer

@Composable
fun HorizontalChoicesLayout(
    choices: @Composable RowScope.() -> Unit,
    modifier: Modifier,
    title: String? = null,
    subtitle: String? = null,
) {
    Column(modifier = modifier) {
        // The header is only shown when a title is given.
        if (title != null) {
            // A subtitle passed without a title is never shown.
            SectionHeader(title = title, subtitle = subtitle)
            HeaderSpacer()
        }
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceAround,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The lambda runs in RowScope, so callers can give each choice Modifier.weight.
            choices()
        }
    }
}
