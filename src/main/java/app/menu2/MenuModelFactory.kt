/*
 * Contract for building a MenuUiModel from an availability mapper.
 */
package app.menu2

interface MenuModelFactory {
    fun create(availability: BookingContinuation.AvailabilityMapper): MenuUiModel
}
