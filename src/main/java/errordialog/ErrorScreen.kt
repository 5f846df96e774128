/*
 * Draws the full-screen error layout in Compose as three parts: a fixed top icon, a centered block
 * with the state's own icon and message, and a bottom group of buttons. SpaceBetween pushes the
 * three parts apart. The top padding equals the status bar height, so the content stays below it.
 * Both buttons only forward clicks to the callbacks passed in.
 */
package errordialog

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import ui.components.FilledButton
import ui.components.TextButton
import app.ui.spacing.FooterSpacer
import app.ui.text2.CaptionUpperText
import ui.theme.AppTheme2 as AppTheme
import fr.quarevan.app.ui.module.error.ErrorState

@Composable
fun ErrorScreen(
    uiModel: ErrorState,
    onRetry: () -> Unit,
    onCallG7: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Background comes before padding, so it also fills the status-bar and theme padding areas.
    Column(
        modifier = modifier
            .background(AppTheme.colors.background)
            .padding(top = WindowInsets.statusBars.asPaddingValues().calculateTopPadding())
            .padding(
                horizontal = AppTheme.dimensions.horizontalPadding,
                vertical = AppTheme.dimensions.verticalPadding,
            ),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Icon(
            painter = painterResource(2131232398),
            contentDescription = null,
            modifier = Modifier.size(50.dp),
            tint = AppTheme.colors.icon,
        )
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            // The icon resource comes from the state, so each error state shows its own picture.
            Icon(
                painter = painterResource(uiModel.icon),
                contentDescription = null,
                modifier = Modifier.size(100.dp),
                tint = AppTheme.colors.icon,
            )
            // FooterSpacer separates the state icon from its message.
            FooterSpacer()
            CaptionUpperText(
                text = uiModel.message,
                color = AppTheme.colors.text,
                textAlign = TextAlign.Center,
            )
        }
        Column {
            // Calling G7 is only offered when the error state allows it.
            if (uiModel is ErrorState.EnabledState) {
                TextButton(
                    text = stringResource(2132017369),
                    onClick = onCallG7,
                )
            }
            // Retry does not depend on the state, so every error screen can be retried.
            FilledButton(
                text = stringResource(2132018010),
                modifier = Modifier.fillMaxWidth(),
                onClick = onRetry,
            )
        }
    }
}
