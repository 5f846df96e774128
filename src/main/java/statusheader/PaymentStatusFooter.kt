/*
 * Draws the footer pane for one of three footer kinds: an empty spacer, a chip with text, or a
 * value stacked over an uppercase label. The caller's modifier is applied to whichever element is
 * shown.
 */
package statusheader

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.style.TextAlign
import fr.quarevan.app.R
import app.ui.booking.StatusInfo
import ui.theme.AppTheme2 as AppTheme

@Composable
fun statusFooter(
    uiModel: StatusInfo.Footer,
    modifier: Modifier = Modifier,
) {
    // Empty still emits a Spacer with the modifier, so any size set by the caller keeps the slot
    // occupied.
    when (uiModel) {
        is StatusInfo.Footer.Empty -> {
            Spacer(modifier)
        }

        is StatusInfo.Footer.Text -> {
            // The footer text is turned into a String with toString before reaching TagChip.
            TagChip(
                text = uiModel.text.toString(),
                modifier = modifier,
            )
        }

        is StatusInfo.Footer.Value -> {
            // Turning off includeFontPadding removes the extra platform padding above and below
            // glyphs, so the value and label sit tightly together.
            val valueStyle = AppTheme.typography.titleMedium.copy(
                platformStyle = PlatformTextStyle(includeFontPadding = false),
            )
            val labelStyle = AppTheme.typography.labelSmall.copy(
                platformStyle = PlatformTextStyle(includeFontPadding = false),
            )
            Column(modifier) {
                Text(
                    text = uiModel.value.toString(),
                    color = AppTheme.colors.onSurface,
                    textAlign = TextAlign.Center,
                    style = valueStyle,
                )
                // Kotlin's uppercase() uses invariant locale rules, so the label's casing does not
                // vary with the device locale.
                Text(
                    text = stringResource(R.string.i18n_global_adp_awareness_week_sticky).uppercase(),
                    color = AppTheme.colors.onSurface,
                    textAlign = TextAlign.Center,
                    style = labelStyle,
                )
            }
        }
    }
}
