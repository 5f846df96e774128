/*
 * Wraps content in a Material 3 modal bottom sheet whose container colour comes from the theme's
 * colour scheme local. The title and the subtitle are each drawn only when non-null, and both are
 * indented by the theme's horizontal content margin. The caller's content always comes last in the
 * sheet's column.
 */
package ui.components

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.text2.StyledText
import app.ui.text2.UpperText
import ui.theme.AppTheme2

/**
 * Modal bottom sheet shared by the app's sheets: an optional title and subtitle above the
 * content. Dismissing the sheet (drag down, tap outside, back) calls onDismiss.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BottomSheetTemplate(
    modifier: Modifier = Modifier,
    title: String? = null,
    subtitle: String? = null,
    onDismiss: () -> Unit = {},
    content: @Composable ColumnScope.() -> Unit,
) {
    val dimens = AppTheme2.IconLocal.current
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        modifier = modifier,
        containerColor = AppTheme2.ScaleLocal.current.surface,
    ) {
        // With a null title no text is drawn, and the subtitle, if there is one, becomes the first
        // item.
        title?.let {
            StyledText(
                text = it,
                modifier = Modifier.padding(horizontal = dimens.contentLayoutHorizontalMargin),
                color = AppTheme2.ScaleLocal.current.onSurface,
                style = AppTheme2.TypographyLocal.current.title,
            )
        }
        subtitle?.let {
            UpperText(
                text = it,
                modifier = Modifier.padding(horizontal = dimens.contentLayoutHorizontalMargin),
            )
        }
        // The content runs in the sheet's ColumnScope, so it can use column modifiers such as
        // weight.
        content()
    }
}
