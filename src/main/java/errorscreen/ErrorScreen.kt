/*
 * Draws a fixed kiosk error screen with a title, an error image and a description stacked in a
 * padded column that fills the screen. Spacers separate the three parts, and both texts are
 * centred in the regular body style.
 */
package errorscreen

import androidx.compose.runtime.Composable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import ui.theme.AppTheme2 as AppTheme
import app.ui.spacing.FooterSpacer
import app.ui.text2.StyledText as StringText
import app.ui.text2.TertiaryUpperText
import fr.quarevan.app.R

@Composable
fun ErrorScreen(
    modifier: Modifier = Modifier,
) {
    // Padding from the theme dimensions is applied after fillMaxSize, so the content sits inside
    // the screen margins.
    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(
                horizontal = AppTheme.dimensions.screenPaddingHorizontal,
                vertical = AppTheme.dimensions.screenPaddingVertical,
            ),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The title text comes from string resources, so it follows the device language.
        StringText(
            text = stringResource(id = R.string.oui_error_title_kiosk),
            style = AppTheme.typography.bodyRegular,
            textAlign = TextAlign.Center,
        )
        FooterSpacer()
        // The image has a null content description, so accessibility services treat it as
        // decorative.
        Image(painterResource(id = R.drawable.ic_ovf_error_state), null)
        FooterSpacer()
        TertiaryUpperText(
            text = stringResource(R.string.oui_error_description_kiosk),
            style = AppTheme.typography.bodyRegular,
            textAlign = TextAlign.Center,
        )
    }
}
