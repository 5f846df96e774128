package ui.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import ui.theme.AppTheme2.ScaleLocal as LocalAppColors
import app.ui.text2.StyledText as LabelText

// Label drawn inside a button in the secondary content color.
@Composable
fun RowScope.ButtonLabelContent(label: String) {
    // The nearest LocalAppColors provider above this call decides the label color, not the
    // enclosing Button.
    val colors = LocalAppColors.current
    LabelText(text = label, color = colors.onSecondary)
}
