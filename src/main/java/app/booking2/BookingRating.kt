/*
 * Pairs a rating URL with a key; both are required non-null strings.
 */
package app.booking2

data class BookingRating(
    val url: String,
    val key: String
)
