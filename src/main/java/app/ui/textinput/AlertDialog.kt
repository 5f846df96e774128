/*
 * Draws a rounded-corner dialog panel: a top bar built with ThreePaneLayout, then the caller's
 * content between two divider spacers, then up to two full-width action buttons. Each optional
 * element depends on a null check, so passing null for title, onTitleClick, secondaryText or text
 * removes that element instead of showing an empty one.
 */
package app.ui.textinput

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import app.compose.ThreePaneLayout
import androidx.compose.ui.unit.dp
import ui.theme.AppTheme2 as AppTheme
import ui.components.FilledButton as PrimaryButton
import ui.components.OutlinedButton as SecondaryButton
import app.ui.icon.BackButton
import app.ui.spacing.DividerSpacer
import app.ui.text2.PrimaryUpperText as TitleText

@Composable
fun showAlertDialog(
    modifier: Modifier = Modifier,
    title: String?,
    onTitleClick: (() -> Unit)?,
    text: String?,
    onTextClick: () -> Unit = {},
    secondaryText: String? = null,
    onSecondaryClick: () -> Unit = {},
    content: @Composable () -> Unit
) {
    Column(
        modifier = modifier
            .clip(RoundedCornerShape(AppTheme.dimensions.cornerRadius))
            .background(AppTheme.colors.background)
    ) {
        // Top bar: empty trailing slot, title and back button (spacers stand in when missing)
        ThreePaneLayout(
            { Spacer(Modifier) },
            {
                if (title != null) {
                    TitleText(title, color = AppTheme.colors.onTopBar)
                } else {
                    Spacer(Modifier)
                }
            },
            {
                // A null onTitleClick means no back button is drawn, and the spacer keeps the pane
                // filled so the layout still gets all three slots.
                if (onTitleClick != null) {
                    BackButton(onTitleClick, tint = AppTheme.colors.onTopBar)
                } else {
                    Spacer(Modifier)
                }
            },
            8.dp,
            Modifier.background(AppTheme.colors.topBar)
        )
        Column(
            modifier = Modifier.padding(horizontal = AppTheme.dimensions.horizontalPadding)
        ) {
            // The spacers on both sides separate the content from the top bar above and the
            // buttons below.
            DividerSpacer()
            content()
            DividerSpacer()
            // The outlined secondary button is emitted before the filled primary one, so it sits
            // above it, and each appears only when its label is non-null.
            secondaryText?.let {
                SecondaryButton(it, Modifier.fillMaxWidth(), onClick = onSecondaryClick)
            }
            text?.let {
                PrimaryButton(it, Modifier.fillMaxWidth(), onClick = onTextClick)
            }
        }
    }
}
