/*
 * Holds the vehicle mapper, whose conversions live in its companion object.
 */
package app.db.mapper

class VehicleMappers(
    val vehicleDbMapper: VehicleDbMapper,
)
