/*
 * Holds a meeting point's id, plus an optional label and pickup point; it is Serializable so it
 * can be passed through Java serialization.
 */
package app.booking2

import java.io.Serializable

data class BookingMeetingPoint(
    val id: String,
    val label: String?,
    val pickupPoint: String?
) : Serializable
