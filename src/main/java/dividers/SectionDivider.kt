package dividers

import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import ui.theme.AppTheme2

/** A horizontal rule of the given thickness between two sections. */
@Composable
fun SectionDivider(modifier: Modifier = Modifier, thickness: Dp = AppTheme2.IconLocal.current.dividerHeight) {
    HorizontalDivider(modifier = modifier, thickness = thickness, color = AppTheme2.colors.outlineVariant)
}
