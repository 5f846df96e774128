/*
 * Describes one taxi: its identity, its optional location and vehicle details, its state, update
 * time, driver name, service level and options. Only token has a default.
 */
package app.booking2

import java.time.ZonedDateTime

public data class Taxi(
	public val id: String,
	public val code: String?,
	public val location: Coordinates?,
	public val vehicleBrand: String?,
	public val vehicleColor: String?,
	public val vehiclePlateNumber: String?,
	public val state: Address,
	public val lastUpdateTime: ZonedDateTime?,
	public val driverFirstName: String?,
	public val token: String? = null,
	public val serviceLevelId: ServiceLevelId?,
	public val optionIds: List<String>?
)
