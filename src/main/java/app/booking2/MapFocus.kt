/*
 * Closed set of map focus cases: address selection, or a position focus whose user variant carries
 * accuracy and whose point variant carries an optional zoom distance.
 */
package app.booking2

import units.distance.DistanceUnit

sealed class MapFocus {
    data object AddressSelection : MapFocus()

    sealed class PositionFocus : MapFocus() {
        data class UserPosition(val accuracy: Float) : PositionFocus()

        data object DefaultPosition : PositionFocus()

        data object FavoritePosition : PositionFocus()

        data object PoiPosition : PositionFocus()

        data class PointPosition(val zoomLevel: DistanceUnit? = null) : PositionFocus()
    }
}
