/*
 * Renders a booking's details as a titled, full-width column of label/value rows built from a
 * BookingDetailsUiModel. BookingDetails lays out the Column, places the title first and then calls
 * DetailRows, which emits one row per visible field in a fixed order, each pairing a localized
 * label with the model's string. The model's show flags decide which rows appear, except the
 * passenger name row, which is always emitted.
 */
package app.ui.compose3

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import fr.quarevan.app.R
import ui.theme.AppTheme2 as AppTheme

/**
 * Emits rows straight into the caller's layout with no container of its own, so spacing and
 * alignment come from the enclosing Column in BookingDetails.
 */
@Composable
fun DetailRows(uiModel: BookingDetailsUiModel) {
    with(uiModel) {

        if (showBookingNumber)
            // A null value under a true flag still renders the label, with an empty string as its
            // value; the other optional rows follow the same rule.
            DetailsRow(stringResource(R.string.lblBookingNumber), bookingNumber ?: "")

        DetailsRow(stringResource(R.string.lblPassenger), passenger.name)

        if (showPhoneNumber)
            DetailsRow(stringResource(R.string.lblPhoneNumber), passenger.phoneNumber ?: "")

        if (showVehicle)
            DetailsRow(stringResource(R.string.lblVehicle), vehicle ?: "")

        if (showVehiclePrice)
            DetailsRow(stringResource(R.string.lblVehiclePrice), vehiclePrice ?: "")

        if (showVanPassenger)
            DetailsRow(stringResource(R.string.lblVanPax), vanPassenger ?: "")

        if (showOptions)
            DetailsRow(stringResource(R.string.lblOptions), options ?: "")

        if (showAboNotifyOption)
            DetailsRow(stringResource(R.string.lblAboNotification), aboNotifyOption ?: "")

        if (showAboWaitOption)
            DetailsRow(stringResource(R.string.lblAboWaiting), aboWaitOption ?: "")

        if (showReference)
            DetailsRow(stringResource(R.string.lblReference), reference ?: "")

        if (showTaxiCode)
            DetailsRow(stringResource(R.string.lblTaxiCode), taxiCode ?: "")

        if (showComment)
            DetailsRow(stringResource(R.string.lblComment), comment ?: "")

        if (showBriroTec)
            DetailsRow(stringResource(R.string.lblBillMode), briroTec ?: "")

        if (showBriroTecPrice)
            DetailsRow(stringResource(R.string.lblBillModePrice), briroTecPrice ?: "")

        if (showPaymentMean) {
            // A null payment shows an empty payment row rather than hiding it.
            DetailsRow(stringResource(R.string.lblPayment), payment?.paymentMean ?: "")
        }
    }
}

@Composable
fun BookingDetails(
    uiModel: BookingDetailsUiModel, modifier: Modifier = Modifier
) {
    // Only sizing is read from the theme, and its sizing2 value spaces the title and every detail
    // row evenly.
    val theme = AppTheme.sizing
    Column(
        modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(theme.sizing2),
        horizontalAlignment = Alignment.Start
    ) {
        TitleBar(stringResource(R.string.lblBookingDetails))
        DetailRows(uiModel)
    }
}
