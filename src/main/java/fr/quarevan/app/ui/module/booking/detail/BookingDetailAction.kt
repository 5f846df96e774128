/*
 * Defines the closed set of user intents and results for the booking detail screen. Because the
 * hierarchy is sealed, a when over BookingDetailAction can be exhaustive without an else branch.
 * Parameterless intents are data objects, and intents that need a booking, meeting point, address
 * or favourite key carry it as a field.
 */
package fr.quarevan.app.ui.module.booking.detail

import app.booking2.BookingId
import app.booking2.CallType
import app.meeting.MeetingPointId
import app.address2.AddressUiModel

sealed class BookingDetailAction {
    /**
     * Grouping Driver and Assistance under ContactTarget lets a when match both contact buttons in
     * a single branch, while each still names the booking it refers to.
     */
    sealed class ContactTarget : BookingDetailAction() {
        data class Driver(
            val id: BookingId,
        ) : ContactTarget()

        data class Assistance(
            val id: BookingId,
        ) : ContactTarget()
    }

    data class RemoveFavoriteAddress(
        val favoriteKey: String,
    ) : BookingDetailAction()

    data class AddFavoriteAddress(
        val address: AddressUiModel,
    ) : BookingDetailAction()

    data class WalkingGuide(
        val id: MeetingPointId,
    ) : BookingDetailAction()

    data object ConfirmRemove : BookingDetailAction()

    data object ConfirmCallCancelled : BookingDetailAction()

    data object RateTrip : BookingDetailAction()

    data object Reclamation : BookingDetailAction()

    data object Edit : BookingDetailAction()

    data object Remove : BookingDetailAction()

    data object DeclareLostProperty : BookingDetailAction()

    data object SeeOnMap : BookingDetailAction()

    data object FavoriteAddedResult : BookingDetailAction()

    data class BookingEditedResult(
        val bookingId: String?,
    ) : BookingDetailAction()

    /**
     * Both fields have defaults, so a plain Refresh() carries no new booking id and wasUpdated
     * false.
     */
    data class Refresh(
        val newBookingId: String? = null,
        val wasUpdated: Boolean = false,
    ) : BookingDetailAction()

    data class ConfirmCall(
        val id: BookingId,
        val callType: CallType,
    ) : BookingDetailAction()
}
