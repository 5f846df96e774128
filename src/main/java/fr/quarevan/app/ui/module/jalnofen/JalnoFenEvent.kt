/*
 * Closed set of events for this map screen. Each case carries only what handling it needs, such as
 * new coordinates, a meeting point result, the pointer position with its zoom, or a tapped marker.
 */
package fr.quarevan.app.ui.module.jalnofen

import app.booking2.Coordinates
import app.meetingpoint.MeetingPoint
import units.distance.DistanceUnit.Distance

sealed class JalnoFenEvent {
    data object OnMyLocation : JalnoFenEvent()
    data class OnLocationUpdated(val coordinates: Coordinates) : JalnoFenEvent()
    data class OnMeetingPointResult(val result: MeetingPoint) : JalnoFenEvent()
    data object Validate : JalnoFenEvent()
    data class MapPointerMoved(
        val latLng: Coordinates,
        val zoomLevel: Distance.Custom,
    ) : JalnoFenEvent()

    data class OnMarker(val model: JalnoFenUiModel.MapMarker) : JalnoFenEvent()
}
