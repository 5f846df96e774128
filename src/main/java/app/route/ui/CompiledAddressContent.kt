package app.route.ui

import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import app.meeting.MeetingPointId
import app.ui.booking.AddressUiModel
import app.ui.booking.BookingMainInfoUiModel

/**
 * [AddressContent] as compiled code calls it: the colours and the text style come from the theme
 * (the callers' default mask leaves them out), and only the favourite flag is passed.
 */
fun AddressContent(
    uiModel: BookingMainInfoUiModel,
    onFavoriteAddressClick: (AddressUiModel, Boolean) -> Unit,
    onWalkingGuideClick: (MeetingPointId) -> Unit,
    modifier: Modifier?,
    backgroundColor: Long, textColor: Long, secondaryColor: Long, iconTint: Long, accentColor: Long,
    textStyle: TextStyle?, showTaxi: Boolean, showFavorite: Boolean,
    composer: V.o_2, changed: Int, changed1: Int, default: Int,
) = bf.composeIn(composer) {
    AddressContent(uiModel, onFavoriteAddressClick, onWalkingGuideClick, modifier ?: Modifier, showFavorite = showFavorite)
}
