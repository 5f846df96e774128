/*
 * Tags a favorite address as pick-up or drop-off; @Parcelize generates the Parcelable code.
 */
package ui.destination

import android.os.Parcelable
import app.booking2.Favorite
import kotlinx.parcelize.Parcelize

sealed class RoutePoint : Parcelable {

    @Parcelize
    data class PickUp(val address: Favorite) : RoutePoint()

    @Parcelize
    data class DropOff(val address: Favorite) : RoutePoint()
}
