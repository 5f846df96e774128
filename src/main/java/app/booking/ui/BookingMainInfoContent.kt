/*
 * Compose UI for a booking summary: a status line coloured by its highlighted flag, and a column
 * holding the planned date, the departure, an optional arrival and the taxi lines. Nullable parts
 * of the model are left out, and the spacing comes from the theme's local dimensions.
 */
package app.booking.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import app.ui.booking.AddressUiModel
import app.ui.booking.BookingMainInfoUiModel
import app.ui.booking.StatusInfo
import ui.theme.AppTheme2 as AppTheme

/** A booking's status line, highlighted when the booking needs the user's attention. */
@Composable
fun BookingStatusLine(status: StatusInfo, modifier: Modifier = Modifier) {
    // A highlighted status uses the theme's error colour, otherwise primary. A single padding
    // value applies the common vertical margin to all four sides.
    Text(
        text = status.title,
        color = if (status.isHighlighted) AppTheme.colors.error else AppTheme.colors.primary,
        fontWeight = FontWeight.Bold,
        modifier = modifier.fillMaxWidth().padding(AppTheme.IconLocal.current.commonVerticalMargin),
    )
}

/** A booking's planned date, departure, arrival and taxi, one line each. */
@Composable
fun BookingMainInfoContent(uiModel: BookingMainInfoUiModel, modifier: Modifier = Modifier) {
    val dimens = AppTheme.IconLocal.current
    Column(
        modifier = modifier.fillMaxWidth().padding(horizontal = dimens.commonHorizontalMargin, vertical = dimens.commonVerticalMargin),
        verticalArrangement = Arrangement.spacedBy(dimens.sizing0),
    ) {
        // The planned date is shown through toString, so its text is whatever that type prints.
        uiModel.plannedDate?.let { Text(it.toString(), fontWeight = FontWeight.Bold) }
        BookingAddressLine(uiModel.departure)
        uiModel.arrival?.let { BookingAddressLine(it) }
        // Only the taxi's non-null info and plate number are shown, each on its own line; when
        // both are null the taxi adds nothing.
        uiModel.taxi?.let { taxi ->
            listOfNotNull(taxi.info, taxi.plateNumber).forEach { Text(it, color = AppTheme.colors.onSurfaceVariant) }
        }
    }
}

@Composable
private fun BookingAddressLine(address: AddressUiModel) {
    Column {
        Text(address.main)
        address.postalAddress?.let { Text(it, color = AppTheme.colors.onSurfaceVariant) }
    }
}
