/*
 * Draws one option card: a surface padded from the theme's dimensions, marked as selected for
 * accessibility services and clickable. Its border colour depends on isSelected.
 */
package ui.bottomsheet

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import ui.theme.AppTheme2

/**
 * A tappable card around [title]; the selected card is outlined in the primary colour.
 */
@Composable
internal fun Card(
    modifier: Modifier = Modifier,
    isSelected: Boolean,
    title: @Composable () -> Unit,
    onClick: () -> Unit,
) {
    // Margins, inner padding and border width all come from the dimensions local, so they follow
    // whatever ThemedContent provides above this card.
    val dimens = AppTheme2.IconLocal.current
    Surface(
        modifier = modifier
            .padding(horizontal = dimens.contentLayoutHorizontalMargin, vertical = dimens.sizing0)
            .semantics { selected = isSelected }
            .clickable(onClick = onClick),
        color = AppTheme2.colors.surface,
        border = BorderStroke(dimens.dividerHeight, if (isSelected) AppTheme2.colors.primary else AppTheme2.colors.outlineVariant),
    ) {
        // The inner padding sits inside the border, so the title keeps a sizing2 gap (12.dp by
        // default) from the outline.
        Box(modifier = Modifier.padding(dimens.sizing2)) { title() }
    }
}
