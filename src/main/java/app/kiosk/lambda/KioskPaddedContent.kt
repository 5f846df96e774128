/*
 * Wraps the kiosk content in a full-size box with the theme's surface background and the given
 * inner padding. It passes the state and every callback through to KioskContent unchanged.
 */
package app.kiosk.lambda

import androidx.compose.runtime.MutableIntState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.foundation.layout.PaddingValues
import ui.theme.AppTheme2
import fr.quarevan.app.ui.module.kiosk.KioskScreenContentState
import fr.quarevan.app.ui.module.kiosk.KioskContent
import app.download.model.PressTitleUiModel

@Composable
fun KioskPaddedContent(
    modifier: Modifier,
    kioskState: KioskScreenContentState,
    onPressTitle: (PressTitleUiModel) -> Unit,
    onPrimaryAction: (Int) -> Unit,
    onDirectAction: (PressTitleUiModel) -> Unit,
    onSecondaryAction: (PressTitleUiModel) -> Unit,
    state: MutableIntState,
    innerPadding: PaddingValues
) {
    val colors = AppTheme2.ScaleLocal.current
    // The background is applied before the padding, so the surface colour also fills the padded
    // margin; the box then fills the remaining space.
    Box(
        modifier = modifier
            .background(colors.surface, RectangleShape)
            .padding(innerPadding)
            .fillMaxSize()
    ) {
        // Arguments are positional: press title tap, primary action by Int, direct action,
        // secondary action, then the shared int state.
        KioskContent(
            kioskState,
            onPressTitle,
            onPrimaryAction,
            onDirectAction,
            onSecondaryAction,
            state
        )
    }
}
