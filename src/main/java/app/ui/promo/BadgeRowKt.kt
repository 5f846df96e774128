/*
 * Renders a row item that pairs an icon, with optional badge text drawn over its top-end corner,
 * with a title and an optional divider beneath it. renderBadgeRow builds the full-width clickable
 * row and hands the model to renderBadgeContent, which draws the icon box and the badge. The badge
 * area gets its own click handler only when the model has badge text. Both callbacks receive the
 * same model, so callers tell a row tap from a badge tap only by which lambda runs.
 */
package app.ui.promo

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import app.menu2.ComposeItems
import app.ui.composable.SectionDivider
import app.ui.spacing.DividerSpacer as SpacerDivider
import app.ui.text2.CaptionUpperText as CaptionText
import app.ui.text2.PrimaryUpperText as TitleText
import ui.theme.AppTheme2 as AppTheme

@Composable
fun renderBadgeRow(
    uiModel: ComposeItems.BadgeRow,
    onClick: (ComposeItems.BadgeRow) -> Unit,
    onBadgeClicked: (ComposeItems.BadgeRow) -> Unit,
    modifier: Modifier = Modifier,
    padding: Dp,
) {
    // A set label replaces the semantics of the whole row.
    val semanticsModifier = if (uiModel.accessibilityLabel != null) {
        Modifier.clearAndSetSemantics { contentDescription = uiModel.accessibilityLabel }
    } else {
        Modifier
    }
    // clickable is applied before padding, so the touch target and ripple cover the full width,
    // padding included.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clickable { onClick(uiModel) }
            .padding(horizontal = padding)
            .then(semanticsModifier),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The badge click modifier is added only when badge is non-null. Because it sits inside
        // the row's clickable, a tap on the icon box then reaches onBadgeClicked instead of
        // onClick. With no badge, taps there fall through to onClick.
        renderBadgeContent(
            uiModel,
            if (uiModel.badge != null) Modifier.clickable { onBadgeClicked(uiModel) } else Modifier,
        )
        // weight(1f) gives this column all the width the icon box and spacer leave free, so the
        // title area reaches the row's end.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.SpaceBetween,
        ) {
            Row(
                modifier = Modifier
                    .padding(vertical = AppTheme.dimensions().spacingSmall)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                TitleText(
                    text = uiModel.title,
                    color = AppTheme.colorScheme.textPrimary,
                    modifier = Modifier
                        .padding(vertical = AppTheme.dimensions().spacingSmall)
                        .padding(start = AppTheme.dimensions().spacingSmall),
                )
            }
            // The divider sits inside the weighted column, so it starts after the icon and never
            // runs under it.
            if (uiModel.showDivider) SectionDivider()
        }
    }
}

@Composable
fun renderBadgeContent(uiModel: ComposeItems.BadgeRow, modifier: Modifier = Modifier) {
    Row(modifier = modifier) {
        Box(
            modifier = Modifier.size(AppTheme.dimensions().iconContainerSize)
        ) {
            Icon(
                painter = painterResource(id = uiModel.iconRes),
                contentDescription = null,
                tint = AppTheme.colorScheme.iconTint,
                modifier = Modifier
                    .align(Alignment.Center)
                    .size(AppTheme.dimensions().iconSize),
            )
            // When badge is null, nothing is drawn over the icon. renderBadgeRow also drops the
            // badge click handler in that case.
            uiModel.badge?.let { text ->
                val badgeColor = AppTheme.colorScheme.badgeBackground
                // remember keyed on badgeColor keeps one TintBehindDrawer across recompositions
                // and builds a new one only when the theme's badge colour changes. The drawer
                // paints a filled circle behind the caption before the text is drawn.
                CaptionText(
                    text = text,
                    color = AppTheme.colorScheme.badgeText,
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                        .drawBehind(remember(badgeColor) { TintBehindDrawer(badgeColor) }),
                    textAlign = TextAlign.Center,
                )
            }
        }
        // The spacer belongs to the badge content row, so when a badge is present it lies inside
        // the badge click area.
        SpacerDivider()
    }
}
