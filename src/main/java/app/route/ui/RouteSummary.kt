package app.route.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import app.meeting.MeetingPointId
import app.ui.booking.AddressUiModel
import fr.quarevan.app.R

/**
 * The part of [AddressContent] under the departure: the drop-off address (its main line, then the
 * street line) and the planned date, each in its row; a missing one has no row.
 */
@Composable
fun renderRouteSummary(
    arrival: AddressUiModel?,
    plannedDate: CharSequence?,
    onFavoriteAddressClick: (AddressUiModel, Boolean) -> Unit,
    onWalkingGuideClick: (MeetingPointId) -> Unit,
    textColor: Color,
    secondaryColor: Color,
    iconTint: Color,
    accentColor: Color,
    textStyle: TextStyle,
    showFavorite: Boolean,
) {
    if (arrival != null) {
        AddressRow(R.drawable.ic_dropoff_address, arrival.main, arrival.additional, null, textColor, iconTint, textStyle)
    }
    if (plannedDate != null) {
        AddressRow(R.drawable.ic_calendar, plannedDate.toString(), null, null, textColor, iconTint, textStyle)
    }
}
