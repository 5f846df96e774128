/*
 * Sealed set of events, so a when over PreOrderEvent can cover every case without an else branch;
 * three of the six carry data.
 */
package fr.quarevan.app.ui.module.home.overlays.preorder

import app.location.permission.PermissionResult

sealed class PreOrderEvent {
    data object OnPassenger : PreOrderEvent()
    data class SelectPassengerResult(val passengerCount: Int) : PreOrderEvent()
    data object OnMyLocationPressed : PreOrderEvent()
    data object ViewIsDisplayed : PreOrderEvent()
    /**
     * Reuses the alert's LocationEventType, so a handler can tell which of the three location
     * cases was accepted.
     */
    data class OnLocationInformationAlertAccepted(
        val locationEventType: PreOrderOverlayUiModel.LocationInformationAlert.LocationEventType
    ) : PreOrderEvent()

    data class UpdateLocationPermissionsState(
        val permissionsRequestState: PermissionResult
    ) : PreOrderEvent()

}
