/*
 * Returns the id of an address, the wrapped id value of a user address, or the id of a point of
 * interest, depending on the destination kind.
 */
package app.keys

import app.booking2.Destination

fun Destination.extractKey(): String? {
    return when (this) {
        is Destination.OnAddress -> {
            return address.id
        }
        is Destination.OnUserAddress -> {
            return userAddress.id.value
        }
        is Destination.OnPoi -> {
            return poi.id
        }
    }
}
