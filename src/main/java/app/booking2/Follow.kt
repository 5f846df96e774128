/*
 * Groups what is needed to follow a booked ride: its status and timing, the optional vehicle and
 * its position, and which call options are enabled.
 */
package app.booking2

import app.booking2.Booking.BookingStatus
import java.time.ZonedDateTime

/**
 * Vehicle and position are nullable as a whole, so the screen data can exist before either is
 * known.
 */
public data class Follow(
	public val ride: Ride,
	public val vehicle: Vehicle?,
	public val position: Position?,
	public val call: Call
) {
	/**
	 * The state reuses Booking's status type, while the sub-state and its time may both be null.
	 */
	public data class Ride(
		public val state: BookingStatus,
		public val subState: Address?,
		public val subStateTime: ZonedDateTime?,
		public val eta: Int,
		public val assignedTime: ZonedDateTime?
	)
	public data class Vehicle(
		public val code: Int,
		public val brand: String?,
		public val color: String?,
		public val plate: String?
	)
	public data class Position(
		public val latitude: Double,
		public val longitude: Double
	)
	public data class Call(
		public val isCallCenterEnabled: Boolean,
		public val isCallDriverEnabled: Boolean
	)
}
