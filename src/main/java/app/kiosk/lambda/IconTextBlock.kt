/*
 * Draws a horizontally centred column holding a tinted icon, a footer spacer and a line of styled
 * text, with both the icon and the text in the theme's primary colour.
 */
package app.kiosk.lambda

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ui.theme.AppTheme2
import app.ui.spacing.FooterSpacer
import app.ui.text2.StyledText
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.material3.Icon
import androidx.compose.ui.res.painterResource

@Composable
fun IconText(text: String, modifier: Modifier) {
    // The vertical margin comes from the theme's icon dimensions; horizontal padding is zero.
    val dimensions = AppTheme2.IconLocal.current
    // The modifier parameter is not applied; the column always fills the available size.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(
                horizontal = 0.dp,
                vertical = dimensions.commonVerticalMargin
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // contentDescription is null, so accessibility services skip the icon; it is sized at a
        // fixed 100 dp.
        Icon(
            painter = painterResource(2131232449),
            contentDescription = null,
            modifier = Modifier.size(100.dp),
            tint = (AppTheme2.ScaleLocal.current).primary
        )
        // Separates the icon from the text below it.
        FooterSpacer()
        // The text and the icon share the primary colour from the theme's colour scale.
        StyledText(
            text = text,
            color = (AppTheme2.ScaleLocal.current).primary
        )
    }
}
