/*
 * Shows the tip line for payment: a label on the left and the tip amount on the right, pushed
 * apart by SpaceBetween. The single isEnabled flag drives three things together: whether the row
 * reacts to taps, whether the label and amount use the strong or the muted colour, and whether the
 * trailing arrow appears.
 */
package app.payment.ui

import fr.quarevan.app.R
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.material3.Icon
import fr.quarevan.app.ui.module.payment.PaymentTipUiModel.TipUiModel
import app.ui.text2.TertiaryUpperText
import ui.theme.AppTheme2 as AppTheme

@Composable
fun TipSection(
    tipUiModel: TipUiModel.TipPossible,
    onUpdateTip: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // When disabled, an empty Modifier is chained instead, so the row ignores taps rather than
    // calling onUpdateTip.
    val clickModifier = if (tipUiModel.isEnabled) {
        Modifier.clickable(onClick = onUpdateTip)
    } else {
        Modifier
    }
    // Padding is applied before the click modifier, so the vertical padding lies outside the touch
    // area.
    Row(
        Modifier
            .fillMaxWidth()
            .padding(vertical = AppTheme.dimensions().sizing2)
            .then(clickModifier),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        val tipColor = if (tipUiModel.isEnabled) {
            AppTheme.colors().onSurface
        } else {
            AppTheme.colors().surfaceVariant
        }
        TertiaryUpperText(
            text = stringResource(R.string.payment_tip),
            color = tipColor
        )
        Row(verticalAlignment = Alignment.CenterVertically) {
            // tipAmount is shown as given, with no formatting here.
            TertiaryUpperText(
                text = tipUiModel.tipAmount,
                color = tipColor
            )
            if (tipUiModel.isEnabled) {
                Icon(
                    painter = painterResource(R.drawable.common_arrowright),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(start = AppTheme.dimensions().sizing1Big),
                    tint = AppTheme.colors().outlineVariant
                )
            }
        }
    }
}
