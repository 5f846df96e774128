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
    }
}
