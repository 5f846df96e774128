/*
 * Draws one full-width row for the enabled night-cab state. A fixed icon sits at the start and the
 * model's content text sits at the end, colored from the theme scale.
 */
package app.payment.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import fr.quarevan.app.R
import fr.quarevan.app.ui.module.payment.PaymentTipUiModel
import androidx.compose.foundation.Image
import app.ui.text2.UpperText
import ui.theme.AppTheme2

internal object NightCabViews {

    @Composable
    fun NightCabItem(
        nightCabUiModel: PaymentTipUiModel.NightCabUiModel.NightCabEnabled,
        modifier: Modifier = Modifier,
    ) {
        val scale = AppTheme2.ScaleLocal.current
        // SpaceBetween with exactly two children pushes the image to the left edge and the text to
        // the right edge.
        Row(
            modifier = modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            // A null contentDescription marks the icon as decorative, so accessibility services
            // announce only the text.
            Image(
                painter = painterResource(id = R.drawable.ic_color_cb_night),
                contentDescription = null,
            )
            UpperText(
                text = nightCabUiModel.content,
                color = scale.onSurface,
                textAlign = TextAlign.Right,
            )
        }
    }
}
