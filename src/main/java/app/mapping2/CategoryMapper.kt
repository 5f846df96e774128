/*
 * Maps a UserAddress to an AddressType by its origin kind.
 */
package app.mapping2

import app.booking2.AddressType
import app.booking2.UserAddress

fun UserAddress.toPlaceCategory(): AddressType = when (kind) {
    UserAddress.AddressOriginKind.PERSONAL -> when {
        // Work is checked before home, so a personal address that is both maps to WORK.
        isWork() -> AddressType.WORK
        isHome() -> AddressType.HOME
        else -> AddressType.FAVORITE
    }
    UserAddress.AddressOriginKind.HISTORY,
    UserAddress.AddressOriginKind.ACCOUNT -> AddressType.OTHER
}
