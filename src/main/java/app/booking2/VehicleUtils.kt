/*
 * Collects vehicles across service levels, dropping duplicates but keeping first-seen order, and
 * looks one up by id.
 */
package app.booking2

import app.core.NotFoundError

object VehicleUtils {
    fun getVehicles(serviceLevels: List<ServiceLevel>): List<Vehicle2> =
        serviceLevels.flatMap { it.vehicles }.distinct()

    /**
     * Throws NotFoundError when no vehicle matches, also for an empty list.
     */
    fun getVehicleById(vehicleId: String, serviceLevels: List<ServiceLevel>): Vehicle2 =
        getVehicles(serviceLevels).firstOrNull { it.id == vehicleId }
            ?: throw NotFoundError("Cannot find vehicle with id $vehicleId")
}
