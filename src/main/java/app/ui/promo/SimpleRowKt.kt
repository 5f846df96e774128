/*
 * Renders a share tile: an image stretched over a full-width box, with a share label laid over its
 * start edge. Tapping anywhere in the box calls onClick with the model.
 */
package app.ui.promo

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import fr.quarevan.app.R
import app.menu2.ComposeItems
import app.ui.text2.StyledText as StringText
import ui.theme.AppTheme2

@Composable
fun renderSimpleRow(
    uiModel: ComposeItems.SimpleRow,
    onClick: (ComposeItems.SimpleRow) -> Unit,
    modifier: Modifier = Modifier,
) {
    val dimens = AppTheme2.dimensions
    // Top padding comes before clickable, so the margin above the tile is not part of the touch
    // target.
    Box(
        modifier = modifier
            .padding(top = dimens.commonVerticalMargin)
            .fillMaxWidth()
            .wrapContentHeight()
            .clickable { onClick(uiModel) },
    ) {
        // FillBounds scales the image to the box's exact size without keeping its aspect ratio, so
        // the image may stretch.
        Image(
            painter = painterResource(R.drawable.ic_general_share_0),
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.FillBounds,
        )
        // The label is centred vertically at the start edge. It is inset by spacingLarge
        // horizontally and spacingSmall vertically so it does not touch the image border.
        StringText(
            text = stringResource(R.string.share),
            color = AppTheme2.colors.textOnImage,
            modifier = Modifier
                .align(Alignment.CenterStart)
                .padding(dimens.spacingLarge, dimens.spacingSmall),
        )
    }
}
