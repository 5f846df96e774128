/*
 * Bundles a schedule restriction database mapper and a vehicle database mapper into one object.
 */
package app.db.mapper

class ScheduleVehicleMappers(
    private val scheduleRestrictionDbMapper: ScheduleRestrictionDbMapper,
    private val vehicleDbMapper: VehicleDbMapper
)
