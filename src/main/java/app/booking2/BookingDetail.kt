/*
 * Bundles a booking with its optional departure and arrival places and two contact email
 * addresses.
 */
package app.booking2

data class BookingDetail(
    val booking: Booking,
    val departureFavorite: UserAddress?,
    val departurePoi: Poi?,
    val arrivalFavorite: UserAddress?,
    val lostPropertyEmail: String,
    val reclamationEmail: String
)
