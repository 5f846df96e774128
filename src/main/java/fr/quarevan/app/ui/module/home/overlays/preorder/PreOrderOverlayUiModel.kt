/*
 * Immutable value types: a top-level model for location and passenger display, plus nested alert
 * and passenger-picker models; data classes give equality and copy.
 */
package fr.quarevan.app.ui.module.home.overlays.preorder

data class PreOrderOverlayUiModel(
    val showMyLocation: Boolean,
    val passengerUiModel: HomeMapPassengerUiModel,
    val myLocationIcon: Int
) {

    data class HomeMapPassengerUiModel(
        val passenger: String,
        val contentDescription: String,
        val showPassenger: Boolean
    )

    data class LocationInformationAlert(
        val message: String,
        val positive: Int,
        val negative: Int,
        val locationEventType: LocationEventType
    ) {
        /**
         * Sealed, so matching on an alert's event type must handle all three cases or use else.
         */
        sealed class LocationEventType {
            data object LocationDisabled : LocationEventType()
            data object LocationPermissionsRequired : LocationEventType()
            data object RationaleLocationRequestPermissions : LocationEventType()
        }
    }

    /**
     * Pairs a starting passenger count with an upper bound.
     */
    data class OpenSelectPassengerUiModel(
        val initialPassengerCount: Int,
        val maxPassengerCount: Int
    )
}
