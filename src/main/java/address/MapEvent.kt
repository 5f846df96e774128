/*
 * Lists the events the map reacts to: user location updates, requests to focus a user location,
 * pickup address or arbitrary point, position resets, and camera movement.
 */
package address

import app.booking2.Coordinates
import app.booking2.Radius
import units.distance.DistanceUnit

sealed class MapEvent {
    data class UserLocationUpdated(
        val location: Coordinates,
        val accuracyRadius: Radius,
        val isDefault: Boolean,
        val isInitial: Boolean
    ) : MapEvent()

    /**
     * Groups the events that ask the map to focus on some point.
     */
    sealed class PointOnMapEvent: MapEvent() {

        data object UserLocationEvent : PointOnMapEvent() {
            override fun toString(): String {
                return "UserLocation"
            }
        }

        data object TargetCartPickUpAddress : PointOnMapEvent() {
            override fun toString(): String {
                return "TargetCartPickUpAddress"
            }
        }

        /**
         * An arbitrary point only accepts a `Custom` zoom distance.
         */
        data class PointOnMap(
            val location: Coordinates, val zoomLevel: DistanceUnit.Distance.Custom
        ) : PointOnMapEvent()


    }
    /**
     * When built with no argument, the reset keeps the current zoom.
     */
    data class ResetMapPosition( val keepCurrentZoom : Boolean = true): MapEvent()

    data object OnCameraMoved : MapEvent() {
        override fun toString(): String {
            return "OnCameraMoved"
        }
    }

}
