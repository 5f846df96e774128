/*
 * Draws the tappable "select card" heading, where the whole row, label and arrow alike, calls
 * onUpdateCard. The caller's modifier wraps the clickable, so a size it sets defines the touch
 * area, while any padding it sets stays outside that area.
 */
package app.payment.ui

import fr.quarevan.app.R
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import ui.theme.AppTheme2.colors
import ui.theme.AppTheme2.dimensions
import app.ui.text2.TertiaryUpperText

@Composable
fun CardHeader(
    modifier: Modifier,
    onUpdateCard: () -> Unit
) {
    Row(
        modifier = modifier.clickable(onClick = onUpdateCard),
        verticalAlignment = Alignment.CenterVertically
    ) {
        TertiaryUpperText(
            text = stringResource(R.string.payment_select_card),
            color = colors().onSurface
        )
        // The arrow has no content description, so screen readers announce only the label text.
        Icon(
            painter = painterResource(R.drawable.common_arrowright),
            contentDescription = null,
            modifier = Modifier
                .padding(start = dimensions().sizing1Big),
            tint = colors().outlineVariant
        )
    }
}
