/*
 * Draws a clickable icon pinned to the centre end of its enclosing box, tinted with the theme's
 * onPrimary colour, and its click does nothing.
 */
package app.ui.addresses

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import ui.theme.AppTheme2
import widgets.ClickableIcon

/**
 * Being an extension on BoxScope, it can only run inside a Box, which supplies align.
 */
internal val draggableItemLambda: @Composable BoxScope.() -> Unit = {
    ClickableIcon(
        tint = AppTheme2.ScaleLocal.current.onPrimary,
        modifier = Modifier.align(Alignment.CenterEnd),
        onClick = {},
    )
}
