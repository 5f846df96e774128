package app.ordertracking.ui

import app.booking2.WarningFollowId
import app.pipeline.CallToDriverAndAssistanceConfirmationDialogActions as ConfirmationDialogActions
import com.google.android.gms.maps.model.LatLng
import fr.quarevan.app.ui.module.ordertracking.OrderTrackingContract

/**
 * Data class to bundle all action-related lambdas of the order tracking screen.
 */
internal data class OrderTrackingActions(
    val onActionClick: (OrderTrackingContract.OrderTrackingEvent.OrderTrackingMarker) -> Unit,
    val onWalkingGuide: () -> Unit,
    val onBack: () -> Unit,
    val onRemove: () -> Unit,
    val onWarningFollowAction: (WarningFollowId) -> Unit,
    val onCloseWarningFollow: (WarningFollowId) -> Unit,
    val onKiosk: () -> Unit,
    val onMyLocation: () -> Unit,
    val dialogActions: OrderTrackingDialogActions,
    val confirmationDialogActions: ConfirmationDialogActions,
    val onUserInteraction: () -> Unit,
    val onTaxiMarkerPositionChanged: (LatLng) -> Unit
)
