package app.booking2

/**
 * Favourites and POI are null when absent; both email addresses are always present.
 */
data class BookingDetail(
    val booking: Booking,
    val departureFavorite: Address?,
    val departurePoi: Poi?,
    val arrivalFavorite: Address?,
    val lostPropertyEmail: String,
    val reclamationEmail: String
)
