/*
 * Renders a fixed info banner: a full-width clickable row with a title and subtitle stacked at the
 * start and a gray icon at the end. Both texts come from string resources, not from the model. The
 * model is only handed back to onClick when the row is tapped.
 */
package app.ui.promo

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import fr.quarevan.app.R
import app.menu2.ComposeItems
import app.ui.spacing.ContentSpacer
import app.ui.text2.StyledText as StringText
import app.ui.text2.StyledText as TextWithDefaults
import ui.theme.AppTheme2

@Composable
fun renderClickableBanner(
    uiModel: ComposeItems.ClickableBanner,
    onClick: (ComposeItems.ClickableBanner) -> Unit,
    modifier: Modifier = Modifier,
    padding: Dp,
) {
    val dimens = AppTheme2.dimensions
    // clickable precedes padding, so the horizontal and vertical margins are part of the touch
    // target.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clickable { onClick(uiModel) }
            .padding(horizontal = padding, vertical = dimens.commonVerticalMargin),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) lets the text column take whatever width the spacer and the fixed 45 dp icon
        // leave, so the icon keeps its place at the row's end.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.SpaceBetween,
        ) {
            StringText(
                text = stringResource(R.string.info),
                color = AppTheme2.colors.textPrimary,
            )
            TextWithDefaults(
                text = stringResource(R.string.banner_subtitle),
                color = AppTheme2.colors.textSecondary,
                textAlign = TextAlign.Start,
            )
        }
        ContentSpacer()
        // The icon is decorative, with a null content description. It is tinted plain gray
        // whatever the theme colours are.
        Icon(
            painter = painterResource(R.drawable.bg_none_none),
            contentDescription = null,
            modifier = Modifier.size(45.dp),
            tint = Color.Gray,
        )
    }
}
