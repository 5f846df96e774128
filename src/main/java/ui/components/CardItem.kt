/*
 * Draws a tappable list row with a tinted leading icon, up to three stacked text lines, and a
 * trailing icon at the far end. The outer row owns the click, so a tap anywhere on it calls
 * onClick. Colors and spacing come from the app theme accessors.
 */
package ui.components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import ui.theme.AppTheme2.ScaleLocal as LocalAppColors
import ui.theme.AppTheme2.colors as appColors
import ui.theme.AppTheme2.dimensions as appDimens
import app.ui.text2.StyledText as BodyText
import app.ui.text2.PrimaryUpperText as TitleText

/**
 * Title, subtitle and caption are each optional, and a null one is skipped entirely. The tint
 * defaults to the theme accent and colors only the leading icon.
 */
@Composable
fun CardItem(
    @DrawableRes iconRes: Int,
    title: String?,
    modifier: Modifier = Modifier,
    subtitle: String? = null,
    caption: String? = null,
    onClick: () -> Unit,
    tint: Color = LocalAppColors.current.accent,
) {
    // The caller's modifier comes first, so anything it sets sits outside the vertical padding and
    // click area added here. SpaceBetween pushes the trailing icon to the end.
    Row(
        modifier = modifier
            .padding(vertical = appDimens().itemVerticalPadding)
            .fillMaxWidth()
            .clickable(onClick = onClick),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) gives this inner row only the width left over once the trailing icon is
        // measured, so long text cannot push that icon out.
        Row(
            modifier = Modifier.weight(1f),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // iconRes must name a vector drawable because vectorResource loads it as an
            // ImageVector. A null contentDescription hides the icon from accessibility services.
            Icon(
                imageVector = ImageVector.vectorResource(iconRes),
                contentDescription = null,
                modifier = Modifier.size(22.dp),
                tint = tint,
            )
            Spacer(Modifier.width(appDimens().iconTextSpacing))
            // Title and subtitle use the primary text color, while the caption uses the secondary
            // one.
            Column {
                title?.let {
                    TitleText(
                        text = title,
                        color = appColors().textPrimary,
                        textAlign = TextAlign.Start,
                    )
                }
                subtitle?.let {
                    BodyText(
                        text = subtitle,
                        color = appColors().textPrimary,
                        textAlign = TextAlign.Start,
                    )
                }
                caption?.let {
                    BodyText(
                        text = caption,
                        color = appColors().textSecondary,
                        textAlign = TextAlign.Start,
                    )
                }
            }
        }
        // Trailing indicator icon
        Icon(
            painter = painterResource(id = 2131232319),
            contentDescription = null,
            modifier = Modifier.padding(start = appDimens().chevronStartPadding),
            tint = appColors().iconTint,
        )
    }
}
