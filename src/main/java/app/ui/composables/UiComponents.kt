/*
 * Compose pieces for a themed sheet. CollapsibleSheet wraps DialogWithContent, pads it by the
 * status bar insets, titles it with FullWidthText and takes its colors from the current
 * LocalPalette. Its action slot shows one of two buttons, both wired to the same onClose callback,
 * chosen by isExpanded and isVisible.
 */
package app.ui.composables

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.statusBars
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.ui.dialog2.DialogWithContent
import app.ui.invoke.DebugActions
import app.ui.text2.PrimaryUpperText
import ui.theme.AppTheme2.ScaleLocal as LocalPalette

@Composable
fun ActionIcon(modifier: Modifier, onClick: () -> Unit) {
    IconButton(onClick, modifier) { BookingItemMapper.ActionIconContent() }
}

@Composable
fun FullWidthText(text: String, modifier: Modifier = Modifier) {
    // Colors come from the current LocalPalette, so the text follows whichever palette the
    // surrounding theme provides.
    val palette = LocalPalette.current
    PrimaryUpperText(
        text = text,
        modifier = Modifier.fillMaxWidth(),
        color = palette.onPrimary
    )
}

@Composable
fun CollapsibleSheet(
    title: String?, 
    modifier: Modifier = Modifier,
    onClose: () -> Unit = remember { NoOpAction2() },
    content: @Composable RowScope.() -> Unit = { BookingItemMapper.DefaultContent() },
    isExpanded: Boolean = false, 
    isVisible: Boolean = true
) {
    val palette = LocalPalette.current
    
    DialogWithContent(
        modifier = modifier,
        scope = WindowInsets.statusBars.asPaddingValues(),
        title = { FullWidthText(text = title ?: "") },
        body = content,
        actions = {
            if (isVisible) {
                // When isVisible is false, neither button is shown. Otherwise isExpanded picks the
                // button: for example, isVisible true with isExpanded false shows ActionIcon, and
                // isExpanded true shows the tinted button.
                if (!isExpanded) {
                    ActionIcon(modifier = Modifier, onClick = onClose)
                } else {
                    DebugActions.TintedActionButton(onClose = onClose, tintColor = palette.onPrimary)
                }
            }
        },
        containerColor = palette.primary,
        contentColor = Color.Transparent,
        tonalElevation = 0.dp
    )
}
