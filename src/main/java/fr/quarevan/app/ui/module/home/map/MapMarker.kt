package fr.quarevan.app.ui.module.home.map

import androidx.annotation.DrawableRes
import app.booking2.AddressId
import app.booking2.Coordinates

/**
 * A marker of the home map: a POI, a saved address (both can be chosen as pick-up) or a taxi
 * around the pick-up, turned by its rotation; MapMarkerState is the tag of a ride's address.
 */
sealed class MapMarker {
    abstract val id: String
    abstract val position: Coordinates

    data class Poi(override val id: String, override val position: Coordinates, val icon: Icon) : MapMarker()

    data class UserAddress(
        override val id: String,
        override val position: Coordinates,
        val icon: Icon,
        val userAddressId: AddressId,
    ) : MapMarker()

    data class Taxi(override val id: String, override val position: Coordinates, val rotation: Float) : MapMarker()

    sealed class Icon {
        data class Resource(@DrawableRes val id: Int) : Icon()
    }

    sealed class MapMarkerState {
        abstract val position: Coordinates
        abstract val title: String?
        abstract val contentDescription: String?
    }

    /**
     * The label of a ride's address, shown at [labelPosition] around its marker.
     */
    sealed class Label : MapMarkerState() {
        abstract val labelPosition: Position

        enum class Position { TOP, TOP_LEFT, TOP_RIGHT, LEFT, RIGHT, BOTTOM_LEFT, BOTTOM, BOTTOM_RIGHT }

        data class PickUp(
            override val position: Coordinates,
            override val title: String?,
            override val contentDescription: String?,
            override val labelPosition: Position,
            val subtitle: String?,
        ) : Label()

        data class DropOff(
            override val position: Coordinates,
            override val title: String?,
            override val contentDescription: String?,
            override val labelPosition: Position,
            val description: String?,
        ) : Label()
    }
}
