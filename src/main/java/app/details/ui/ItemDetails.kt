/*
 * Builds the body of a details bottom sheet that either describes one selected vehicle or compares
 * it with an alternative. BottomSheetContent is the public entry: it caps the sheet height, draws
 * the caller's header, then ItemDetails. ItemDetails shows the optional descriptions, branches on
 * the selection type into TypeDetails or ComparisonDetails, and ends with a peak-hour notice. Both
 * branches share one order: price, peak-hour mention and luggage when the selected vehicle has
 * them, then SectionHeader and five feature rows that are always shown. The three StyledText
 * aliases name one imported function, and AppTheme is an alias of AppTheme2.
 */
package app.details.ui

import fr.quarevan.app.R
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.comparison.VehicleComparisonUiModel
import app.comparison.VehicleComparisonUiModel.VehicleSelection
import ui.components.BottomSheetTemplate as TitledBottomSheet
import app.ui.text2.StyledText
import app.ui.text2.TertiaryUpperText
import app.ui.text2.StyledText as TextCompose
import app.ui.text2.StyledText as TextWithDefaults
import ui.theme.AppTheme2 as AppTheme
import ui.theme.AppTheme2
import androidx.compose.ui.platform.LocalDensity

/**
 * Everything this function calls emits straight into one Column, so the itemSpacing gap also
 * separates each row produced by TypeDetails and ComparisonDetails, not only the blocks listed
 * here.
 */
@Composable
private fun ItemDetails(uiModel: VehicleComparisonUiModel, modifier: Modifier = Modifier) {
    // The first padding adds no vertical space, so the content starts flush at the top and only
    // the second call adds space at the bottom.
    Column(
        modifier = modifier
            .padding(
                horizontal = AppTheme.dimensions.horizontalPadding,
                vertical = 0.dp,
            )
            .padding(bottom = AppTheme.dimensions.bottomPadding),
        verticalArrangement = Arrangement.spacedBy(AppTheme.dimensions.itemSpacing)
    ) {
        // When this is null, no description, detail row or notice is drawn, and the Column holds
        // nothing but its padding.
        val selectedVehicleContent = uiModel.selectedVehicleContent
        // Each description is shown only when present, centered across the full width.
        selectedVehicleContent?.shortDescription?.let { shortDescription ->
            TextCompose(
                text = shortDescription,
                modifier = Modifier.fillMaxWidth(),
                color = AppTheme.colors.onSurface,
                textAlign = TextAlign.Center,
            )
        }
        selectedVehicleContent?.longDescription?.let { longDescription ->
            StyledText(
                text = longDescription,
                modifier = Modifier.fillMaxWidth(),
                color = AppTheme.colors.onSurface,
                textAlign = TextAlign.Center,
            )
        }

        // The selection kind picks the layout: SingleVehicle gives a one-vehicle list and
        // TwoVehicles a side-by-side comparison.
        when (val content = selectedVehicleContent?.content) {
            is VehicleSelection.SingleVehicle -> TypeDetails(content)
            is VehicleSelection.TwoVehicles -> ComparisonDetails(content)
            // With no content there are no detail rows, but the descriptions above can still
            // appear.
            null -> {}
        }

        // Comparing with true turns a null content into false, so the notice appears only when
        // content exists and hasPeakHour returns true; it is always drawn after every detail row.
        if (selectedVehicleContent?.content?.hasPeakHour() == true) {
            TextWithDefaults(
                text = stringResource(id = R.string.vehicle_popup_peak_hour_notice),
                modifier = Modifier.fillMaxWidth(),
                color = AppTheme.colors.surfaceVariant,
            )
        }
    }
}

/**
 * Lists one vehicle's data. Price, peak-hours mention and luggage appear only when non-null, and
 * the price details become the subtitle of the price row; the feature rows below are drawn
 * whatever their values.
 */
@Composable
private fun TypeDetails(content: VehicleSelection.SingleVehicle) {
    val vehicleContent = content.selectedVehicleContent
    vehicleContent.price?.let { price ->
        ServiceInfoRow(
            serviceTitle = stringResource(id = R.string.vehicle_popup_price),
            vehicleValue = price,
            modifier = Modifier.fillMaxWidth(),
            subtitle = vehicleContent.priceDetails,
        )
    }
    vehicleContent.peakHoursMention?.let { mention ->
        ServiceCard(
            serviceTitle = stringResource(id = R.string.vehicle_popup_peak_message),
            vehicleValue = mention,
        )
    }
    vehicleContent.luggage?.let { luggage ->
        ServiceCard(
            serviceTitle = stringResource(id = R.string.vehicle_popup_luggage),
            vehicleValue = luggage,
        )
    }
    // Separates the optional service info above from the fixed feature list below.
    SectionHeader()

    // Each OptionRow puts the value's icon in the left slot and leaves the right slot empty.
    OptionRow(
        optionTitle = stringResource(id = R.string.vehicle_popup_item_max_pax),
        value = vehicleContent.maxPassengerAmount,
        modifier = Modifier.fillMaxWidth(),
    )
    OptionRow(
        optionTitle = stringResource(id = R.string.vehicle_popup_item_peak),
        value = vehicleContent.pricePeak,
        modifier = Modifier.fillMaxWidth(),
    )
    OptionRow(
        optionTitle = stringResource(id = R.string.vehicle_popup_item_english),
        value = vehicleContent.englishSpeakingIcon,
        modifier = Modifier.fillMaxWidth(),
    )
    OptionRow(
        optionTitle = stringResource(id = R.string.vehicle_popup_pets_accepted),
        value = vehicleContent.animalAcceptedIcon,
        modifier = Modifier.fillMaxWidth(),
    )
    OptionRow(
        optionTitle = stringResource(id = R.string.vehicle_popup_else_paying),
        value = vehicleContent.thirdPartyPayingIcon,
        modifier = Modifier.fillMaxWidth(),
    )
}

/**
 * Shows the selected and alternative vehicles side by side. Whether a service row appears depends
 * only on the selected vehicle's value, and the alternative's value is passed on even when null.
 * For example, if the selected vehicle has a price and the alternative has none, the price row is
 * shown with a null alternative price; in the reverse case no price row is drawn at all.
 */
@Composable
private fun ComparisonDetails(content: VehicleSelection.TwoVehicles) {
    // Missing labels become empty strings, so the header row is always drawn even when a label is
    // absent.
    HeaderWithSubtitle(
        title = content.selectedVehicleLabel.orEmpty(),
        subtitle = content.alternativeVehicleLabel.orEmpty(),
    )
    val selectedContent = content.selectedVehicleContent
    val alternativeContent = content.alternativeVehicleContent
    selectedContent.price?.let { price ->
        ComparisonServiceInfoRow(
            label = stringResource(id = R.string.vehicle_popup_price),
            value = price,
            alternativeValue = alternativeContent.price,
            modifier = Modifier.fillMaxWidth(),
            subtitle = selectedContent.priceDetails,
            alternativeSubtitle = alternativeContent.priceDetails,
        )
    }
    selectedContent.peakHoursMention?.let { mention ->
        ComparisonServiceInfoRow(
            label = stringResource(id = R.string.vehicle_popup_peak_message),
            value = mention,
            alternativeValue = alternativeContent.peakHoursMention,
            modifier = Modifier.fillMaxWidth(),
        )
    }
    selectedContent.luggage?.let { luggage ->
        ComparisonServiceCard(
            title = stringResource(id = R.string.vehicle_popup_luggage),
            messageText = luggage,
            alternativeMessageText = alternativeContent.luggage,
            modifier = Modifier.fillMaxWidth(),
        )
    }
    // The five feature rows below are always shown for both vehicles, in the same order as in
    // TypeDetails.
    SectionHeader()
    ComparisonOptionRow(
        optionTitle = stringResource(id = R.string.vehicle_popup_item_max_pax),
        value = selectedContent.maxPassengerAmount,
        alternativeValue = alternativeContent.maxPassengerAmount,
        modifier = Modifier.fillMaxWidth(),
    )
    ComparisonOptionRow(
        optionTitle = stringResource(id = R.string.vehicle_popup_item_peak),
        value = selectedContent.pricePeak,
        alternativeValue = alternativeContent.pricePeak,
        modifier = Modifier.fillMaxWidth(),
    )
    ComparisonOptionRow(
        optionTitle = stringResource(id = R.string.vehicle_popup_item_english),
        value = selectedContent.englishSpeakingIcon,
        alternativeValue = alternativeContent.englishSpeakingIcon,
        modifier = Modifier.fillMaxWidth(),
    )
    ComparisonOptionRow(
        optionTitle = stringResource(id = R.string.vehicle_popup_pets_accepted),
        value = selectedContent.animalAcceptedIcon,
        alternativeValue = alternativeContent.animalAcceptedIcon,
        modifier = Modifier.fillMaxWidth(),
    )
    ComparisonOptionRow(
        optionTitle = stringResource(id = R.string.vehicle_popup_else_paying),
        value = selectedContent.thirdPartyPayingIcon,
        alternativeValue = alternativeContent.thirdPartyPayingIcon,
        modifier = Modifier.fillMaxWidth(),
    )
}

@Composable
private fun SectionHeader() {
    TertiaryUpperText(
        modifier = Modifier.fillMaxWidth(),
        text = stringResource(id = R.string.vehicle_popup_features),
        textAlign = TextAlign.Center,
        color = AppTheme2.scheme.onSurface,
    )
}

/**
 * padding is read as a pixel count and converted to dp with the current density to cap the sheet's
 * height; for example 900 at density 3 gives a maximum of 300 dp. The header lambda is drawn above
 * the details in the sheet's content slot, and onDismissBottomSheet becomes the sheet's dismiss
 * callback.
 */
@Composable
fun BottomSheetContent(
    uiModel: VehicleComparisonUiModel,
    padding: Int,
    header: @Composable () -> Unit,
    onDismissBottomSheet: () -> Unit,
    modifier: Modifier = Modifier,
) {
    TitledBottomSheet(
        title = stringResource(id = R.string.action_see_details),
        modifier = modifier
            .heightIn(max = with(LocalDensity.current) { padding.toDp() }),
        content = {
            header()
            ItemDetails(uiModel = uiModel)
        },
        onDismiss = onDismissBottomSheet,
    )
}

/**
 * The title slot stays empty, so the two labels sit in the same left and right slots as the icons
 * in ComparisonOptionRow. A null subtitle leaves the left slot empty, but from ComparisonDetails
 * it is never null because orEmpty is applied there.
 */
@Suppress("ModifierRequired")
@Composable
private fun HeaderWithSubtitle(
    title: String,
    subtitle: String?,
) {
    // Same column order as ComparisonOptionRow: alternative vehicle first, then the selected one
    TwoValueRow(
        title = {},
        leftVehicleValue = {
            subtitle?.let { text ->
                TextCompose(
                    text = text,
                    color = AppTheme2.scheme.onSurface,
                )
            }
        },
        rightVehicleValue = { TextCompose(text = title, color = AppTheme2.scheme.onSurface) },
        modifier = Modifier
            .fillMaxWidth(),
    )
}
