/*
 * Data for one bookings-list card; id and details alias the booking id and the main info, and each
 * action pairs a kind, carrying its label and icon resources, with a button model.
 */
package app.ui.booking

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import app.ui.actionbuttons.ActionButtonUiModel
import fr.quarevan.app.R

/**
 * One card of the bookings list: the booking's main info and the action buttons under it.
 */
data class BookingCardModel(
    val bookingId: String,
    val mainInfo: BookingMainInfoUiModel,
    val actions: List<BookingAction>,
) {
    /**
     * A getter over bookingId, so the two can never differ.
     */
    val id: String get() = bookingId

    val details: BookingMainInfoUiModel get() = mainInfo

    data class BookingAction(val kind: Kind, val action: ActionButtonUiModel) {
        /**
         * Each kind fixes the string and drawable its button shows.
         */
        enum class Kind(@StringRes val textRes: Int, @DrawableRes val iconRes: Int) {
            CALL_ASSISTANCE(R.string.booking_card_action_call_assistance, R.drawable.ic_assistance_call),
            CALL_DRIVER(R.string.booking_card_action_call_driver, R.drawable.ic_phone),
            TRACK_TRIP(R.string.booking_card_action_track_trip, R.drawable.ic_booking_order_call),
            EDIT(R.string.booking_edit, R.drawable.ic_edit),
            DELETE(R.string.booking_remove, R.drawable.ic_delete),
        }
    }
}
