/*
 * Groups the map's marker sets, which default to empty; the order addresses hold a pickup state
 * and an optional drop-off state.
 */
package fr.quarevan.app.ui.module.home.map

data class Markers(
    val poiAndFavoriteMarkers: Set<MapMarker> = emptySet(),
    val taxiMarkers: Set<MapMarker> = emptySet(),
    val orderAddressesUiModel: OrderAddressesUiModel? = null
) {
    data class OrderAddressesUiModel(val pickUp: MapMarker.MapMarkerState, val dropOff: MapMarker.MapMarkerState?)
}
