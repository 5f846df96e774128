/*
 * Immutable state for the map screen: an address label, flags for my-location, validation and
 * loading, the markers to draw, and the camera pointer. Markers and pointers are sealed, so code
 * that handles them can switch over every kind exhaustively.
 */
package fr.quarevan.app.ui.module.jalnofen

import androidx.annotation.DrawableRes
import app.booking2.Coordinates
import units.distance.DistanceUnit.Distance

data class JalnoFenUiModel(
    val address: String?,
    val showMyLocation: Boolean,
    val isValidationEnabled: Boolean,
    val markers: Set<MapMarker?>,
    val showLoading: Boolean,
) {
    /**
     * Markers are matched by id when a pointer hides one, and hideMarker hides only the first
     * marker whose id matches.
     */
    sealed class MapMarker {
        abstract val id: String
        abstract val coordinates: Coordinates

        @get:DrawableRes
        abstract val iconRes: Int

        data class Poi(
            override val id: String,
            override val coordinates: Coordinates,
            override val iconRes: Int,
        ) : MapMarker()

        data class Favorite(
            override val id: String,
            override val coordinates: Coordinates,
            override val iconRes: Int,
        ) : MapMarker()
    }

    /**
     * Camera target for the map. A null zoom is passed unchanged as the camera radius, and a
     * Marker pointer also hides the drawn marker with the same id.
     */
    sealed class MapPointer {
        abstract val coordinates: Coordinates
        abstract val pointerIndicatorLabel: String?
        abstract val isAnimate: Boolean
        abstract val zoom: Distance?

        data class Point(
            override val coordinates: Coordinates,
            override val pointerIndicatorLabel: String? = null,
            val animate: Boolean,
            override val zoom: Distance?,
        ) : MapPointer() {
            override val isAnimate: Boolean
                get() = animate
        }

        data class Marker(
            val id: String,
            override val coordinates: Coordinates,
            override val pointerIndicatorLabel: String?,
            val animate: Boolean,
            override val zoom: Distance?,
        ) : MapPointer() {
            override val isAnimate: Boolean
                get() = animate
        }
    }
}
