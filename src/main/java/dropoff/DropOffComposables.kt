/*
 * Draws the drop-off bottom sheet. DropOffSheet puts an address row and then an arrival-estimation
 * card inside a titled bottom sheet, and both read the same DropOffInfoUiModel. None of these
 * composables holds state. Each tap and the dismiss gesture go to lambdas the caller supplies, so
 * the caller decides what changing the address or opening the estimation detail does. The model's
 * strings arrive already formatted, so nothing here formats times.
 */
package dropoff

import fr.quarevan.app.R
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ui.components.BottomSheetTemplate as BottomSheetHost
import app.ui.spacing.FooterSpacer
import app.ui.spacing.SectionSpacer
import app.ui.text2.StyledText
import app.ui.text2.StyledText as TextWithDefaults
import app.ui.text2.UpperText
import ui.theme.AppTheme2

@Composable
fun DropOffAddressRow(
    onClick: () -> Unit,
    uiModel: DropOffInfoUiModel,
) {
    val colors = AppTheme2.colors
    val dimens = AppTheme2.spacing
    // Modifier order matters here. clip comes before background, so the surface color fills only
    // the rounded 8dp shape. clip also comes before clickable, so the press ripple stays inside
    // the same corners.
    Row(
        modifier =
            Modifier
                .defaultMinSize(minHeight = 40.dp)
                .fillMaxWidth()
                .clip(RoundedCornerShape(8.dp))
                .background(color = colors.surface)
                .padding(horizontal = dimens.sizing2, vertical = dimens.sizing1)
                .clickable(
                    onClick = onClick,
                ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The icon is decorative. A null contentDescription makes accessibility services skip it,
        // and Color.Unspecified keeps the drawable's own colors instead of tinting it.
        Icon(
            painter = painterResource(id = R.drawable.ic_dropoff_address),
            contentDescription = null,
            modifier = Modifier.size(width = 12.dp, height = 20.dp),
            tint = Color.Unspecified,
        )
        SectionSpacer()
        UpperText(
            text = uiModel.dropOffAddress,
            color = colors.onError,
        )
    }
}

@Composable
fun DropOffSheet(
    uiModel: DropOffInfoUiModel,
    onChangeDropOffAddress: () -> Unit,
    onEstimationDetail: () -> Unit,
    onDismissBottomSheet: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // BottomSheetHost is BottomSheetTemplate imported under another name. Its content lambda
    // places the address row above the estimation card.
    BottomSheetHost(
        title = stringResource(id = R.string.ride_dropoff_title),
        modifier = modifier,
        onDismiss = onDismissBottomSheet,
    ) {
        DropOffAddressRow(
            onClick = onChangeDropOffAddress,
            uiModel = uiModel,
        )
        DropOffEstimationCard(
            onClick = onEstimationDetail,
            uiModel = uiModel,
        )
    }
}

@Composable
fun DropOffEstimationCard(
    onClick: () -> Unit,
    uiModel: DropOffInfoUiModel,
) {
    val colors = AppTheme2.colors
    // The clickable is on the whole Column, so a tap on the label, icon, time or explanation text
    // all fire onClick.
    Column(
        modifier =
            Modifier.clickable(
                onClick = onClick,
            ),
        horizontalAlignment = Alignment.Start,
    ) {
        // SpaceBetween keeps the label and icon group at the start and pushes the arrival time to
        // the end of the full-width row.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                TextWithDefaults(
                    text = stringResource(id = R.string.ride_dropoff_arrival),
                    color = colors.onSurface,
                )
                SectionSpacer()
                Icon(
                    painter = painterResource(id = R.drawable.ic_info_action),
                    contentDescription = null,
                    modifier = Modifier.size(16.dp),
                    tint = colors.outlineVariant,
                )
            }
            // estimatedArrivalTime is already formatted when it gets here. DropOffViewModel
            // produces it through ArrivalTimeFormatter.
            UpperText(
                text = uiModel.estimatedArrivalTime,
                color = colors.surfaceVariant,
            )
        }
        // Separates the label and time row from the explanation text below it.
        FooterSpacer()
        // StyledText and TextWithDefaults are the same function imported under two names.
        StyledText(
            text = stringResource(id = R.string.ride_dropoff_estimation),
            modifier = Modifier.fillMaxWidth(),
            color = colors.onSurface,
        )
    }
}
