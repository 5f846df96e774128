/*
 * Holds the number of upcoming bookings and the number of bookings that can be rated, and compares
 * and hashes them by both counts.
 */
package app.booking2

class Count(
    val upcomingBookingCount: Int,
    val ratableBookingCount: Int,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Count) return false

        if (upcomingBookingCount != other.upcomingBookingCount) return false
        return ratableBookingCount == other.ratableBookingCount
    }

    override fun hashCode(): Int {
        // For example, counts (2, 1) hash to 31 * 2 + 1 = 63.
        var result = upcomingBookingCount.hashCode()
        result = 31 * result + ratableBookingCount.hashCode()
        return result
    }

    override fun toString(): String =
        "Count(upcomingBookingCount=$upcomingBookingCount, ratableBookingCount=$ratableBookingCount)"
}
