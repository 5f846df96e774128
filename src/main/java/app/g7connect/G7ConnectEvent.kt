/*
 * Models G7 Connect inputs: a location update carrying coordinates and three payload-free
 * singleton signals.
 */
package app.g7connect

import app.booking2.Coordinates

sealed class G7ConnectEvent {
    data class UserLocationUpdated(val latLng: Coordinates): G7ConnectEvent()
    data object Refresh: G7ConnectEvent()
    data object OnG7Connect: G7ConnectEvent()
    data object OnG7ConnectAlertPositive: G7ConnectEvent()
}
