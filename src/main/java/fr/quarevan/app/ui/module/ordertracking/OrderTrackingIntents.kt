package fr.quarevan.app.ui.module.ordertracking

import app.booking2.BookingId
import app.booking2.CallType
import app.booking2.Coordinates
import app.booking2.WarningFollowId

/**
 * One-time actions the user can trigger from the tracking screen.
 */
sealed class OrderTrackingIntents {
    /**
     * Carries no data, so every instance of this intent is the same value.
     */
    data object OnUserInteractingWithMap : OrderTrackingIntents()

    data object OnMyLocation : OrderTrackingIntents()

    /**
     * Equality follows the booking id, so two requests for the same booking compare equal.
     */
    data class OnCallDriver(val id: BookingId) : OrderTrackingIntents()

    data class OnCallAssistance(val id: BookingId) : OrderTrackingIntents()

    /** User wants to cancel the booking. */
    data object Cancel : OrderTrackingIntents()

    /** User has confirmed the cancellation. */
    data object ConfirmCancel : OrderTrackingIntents()

    data object OnClosureDialogAcknowledged : OrderTrackingIntents()

    /** Dismiss the currently open dialog. */
    data object OnDismissDialog : OrderTrackingIntents()

    /** User asked to never see the warning again. */
    data class OnCloseWarningFollowForever(val warningFollowId: WarningFollowId) : OrderTrackingIntents()

    /** User dismissed the warning for now. */
    data class OnCloseWarningFollowTemporary(val warningFollowId: WarningFollowId) : OrderTrackingIntents()

    /**
     * Unlike the Forever and Temporary variants, this one carries nothing about how long the
     * warning stays closed.
     */
    data class OnCloseWarningFollow(val warningFollowId: WarningFollowId) : OrderTrackingIntents()

    data class OnWarningFollowAction(val warningFollowId: WarningFollowId) : OrderTrackingIntents()

    data object OnCloseConfirmCall : OrderTrackingIntents()

    data object Back : OrderTrackingIntents()

    /**
     * Carries its own booking id and call type instead of relying on an earlier call request.
     */
    data class ConfirmCall(val id: BookingId, val callType: CallType) : OrderTrackingIntents()

    data object WalkingGuide : OrderTrackingIntents()

    data class UserLocationUpdated(val coordinates: Coordinates) : OrderTrackingIntents()

    data object OnKiosk : OrderTrackingIntents()
}
