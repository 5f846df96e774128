/*
 * Groups the availability, service-level and vehicle mappers into one holder.
 */
package app.mapping3

class MapperBundle2(
    val availabilityMapper: AvailabilityMapper,
    val serviceLevelTypeMapper: ServiceLevelMapper,
    val vehicleMapper: VehicleMapper,
)
