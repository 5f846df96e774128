/*
 * Compose UI for the confirmation bottom sheet. ConfirmationContent places a centred title, a
 * tappable pickup address row and a full-width button inside the sheet template. It passes on
 * three callbacks: the address row fires onConfirmClick, the button fires onConfirm and the
 * template's close action fires onDismiss. These composables hold no state of their own. Every
 * text except the address comes from string resources.
 */
package app.geolocation.confirmation

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import ui.components.TextButton
import app.ui.spacing.FooterSpacer
import ui.components.BottomSheetTemplate
import app.ui.text2.StyledText
import ui.theme.AppTheme2

/**
 * The title fills the full width so that centred text alignment centres it across the column.
 */
@Composable
private fun ConfirmationTitle(
    modifier: Modifier = Modifier
) {
    StyledText(
        text = stringResource(2132018040),
        modifier = modifier.fillMaxWidth(),
        color = AppTheme2.colors.onSurface,
        textAlign = TextAlign.Center,
    )
}

@Composable
fun ConfirmationContent(
    pickupAddress: String,
    modifier: Modifier = Modifier,
    onConfirmClick: () -> Unit,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit) {
    // The template's close action is wired to onDismiss. Its title is a different string resource
    // from the centred title below.
    BottomSheetTemplate(
        title = stringResource(2132018041),
        modifier = modifier,
        onDismiss = onDismiss
    ) {
        Column(
            Modifier
                .padding(horizontal = AppTheme2.spacing.contentLayoutHorizontalMargin)
                .padding(bottom = AppTheme2.spacing.contentLayoutVerticalMargin)
        ) {
            ConfirmationTitle()
            FooterSpacer()
            // Tapping the address row fires onConfirmClick, not onConfirm, so the row and the
            // button lead to different results.
            PickupAddressRow(
                pickupAddress = pickupAddress,
                onClick = onConfirmClick
            )
            FooterSpacer()
            TextButton(
                text = stringResource(2132018029),
                modifier = Modifier.fillMaxWidth(),
                onClick = onConfirm
            )
        }
    }
}

/**
 * A rounded, clickable strip with an icon and the address. Clip comes before background and
 * clickable, so both the fill and the press ripple follow the rounded corners. Padding comes after
 * clickable, so the touch area includes the padding.
 */
@Composable
fun PickupAddressRow(
    pickupAddress: String,
    modifier: Modifier = Modifier,
    onClick: () -> Unit) {
    Row(
        modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(7))
            .background(AppTheme2.colors.surfaceVariant)
            .clickable(onClick = onClick)
            .padding(
                horizontal = 16.dp,
                vertical = 12.dp
            ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon is decorative, so it has no content description. Color.Unspecified keeps the
        // drawable's own colours instead of tinting it.
        Icon(
            painter = painterResource(2131232480),
            contentDescription = null,
            tint = Color.Unspecified,
        )
        Spacer(Modifier.width(8.dp))
        StyledText(
            text = pickupAddress,
            color = AppTheme2.colors.onSurfaceVariant,
        )
    }
}
