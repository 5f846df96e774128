/*
 * A function object that turns each vehicle into its bracketed service-level key through
 * buildSelectionKey and then TaxiMapper.buildVehicleKey, reusing the same option and service tag
 * for every vehicle.
 */
package app.mapping3

import app.booking2.Vehicle2
import app.booking2.VehicleOption
import app.booking2.BriroTec

class VehicleSelectionMapper(val taxiMapper: TaxiMapper,
                             val option: VehicleOption?,
                             val serviceInfo: BriroTec?) : (Vehicle2) -> String {
    override fun invoke(vehicle: Vehicle2): String {
        val vehicleTypeAndOption = buildSelectionKey(vehicle, option, serviceInfo)
        return taxiMapper.buildVehicleKey(vehicle, vehicleTypeAndOption)
    }
}
