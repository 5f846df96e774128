/*
 * An availability record: an id paired with an immediate-or-later type.
 */
package app.booking2

data class Availability(
    val id: String,
    val availabilityType: AvailabilityType,
) {
    enum class AvailabilityType { IMMEDIATE, LATER }
}
