/*
 * Parcelable description of which address an action targets: a cart's pick-up or drop-off for an
 * order type, a custom place, or a favourite.
 */
package app.streetnumber

import android.os.Parcelable
import app.booking2.Place3
import kotlinx.parcelize.Parcelize
import order.OrderType

sealed class AddressUiMapper : Parcelable {

    @Parcelize
    data class CartAction(val addressType: AddressType, val orderType: OrderType) : AddressUiMapper()

    @Parcelize
    data class CustomAction(val addressType: AddressType?, val address: Place3) : AddressUiMapper()

    @Parcelize
    data class FavoriteAction(val address: Place3) : AddressUiMapper()

    enum class AddressType { PICK_UP, DROP_OFF }
}
