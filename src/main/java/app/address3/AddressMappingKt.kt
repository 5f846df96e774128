/*
 * Maps a booking destination to a request place, using the stored address id when it is present
 * and otherwise the destination's latitude and longitude.
 */
package app.address3

import app.booking2.Destination
import app.booking2.Place

/**
 * The when expression has no else branch, so every new Destination subtype needs its own case here
 * before this compiles.
 */
fun toRequestAddress(orderAddress: Destination): Place = when(orderAddress) {
    is Destination.OnAddress -> orderAddress.address.id?.let {
        Place.Address(it)
    } ?: Place.Point(orderAddress.location.latitude, orderAddress.location.longitude)
    is Destination.OnUserAddress -> orderAddress.address.id?.let {
        Place.Address(it)
    } ?: Place.Point(orderAddress.location.latitude, orderAddress.location.longitude)
    is Destination.OnPoi -> Place.PointOfInterest(orderAddress.poi.id)
}
