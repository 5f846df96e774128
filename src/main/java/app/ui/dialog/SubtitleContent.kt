/*
 * Shows a full-width text button inset by the theme content paddings, labelled from a fixed string
 * resource, whose click calls onClick.
 */
package app.ui.dialog

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import ui.components.TextButton
import ui.theme.AppTheme2 as AppTheme

/**
 * Кнопка подтверждения, которая расположена в нижней панели.
 */
@Composable
internal fun SubtitleContent(onClick: () -> Unit) {
    // The label is resolved during composition through stringResource, so this must run inside a
    // composable.
    val label = stringResource(2132017922)
    TextButton(
        text = label,
        modifier = Modifier
            .padding(
                horizontal = AppTheme.dimensions.contentHorizontalPadding,
                vertical = AppTheme.dimensions.contentVerticalPadding,
            )
            .fillMaxWidth(),
        onClick = onClick,
    )
}
