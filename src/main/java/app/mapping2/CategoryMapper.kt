package app.mapping2

import app.booking2.AddressType
import app.booking2.UserAddress

fun UserAddress.toPlaceCategory(): AddressType = when (kind) {
    // Work wins over home when a favorite matches both.
    UserAddress.Kind.Favorite -> when {
        isWork() -> AddressType.WORK
        isHome() -> AddressType.HOME
        else -> AddressType.FAVORITE
    }
    UserAddress.Kind.Destination,
    UserAddress.Kind.Address -> AddressType.OTHER
}
