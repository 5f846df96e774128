/*
 * Turns a VehicleEtaState into a copy carrying the given user and vehicles, plus the vehicle
 * matching args.selectedVehicleId.
 */
package app.vehicles.eta

import app.booking2.User
import app.booking2.Vehicle2

class SelectedVehicleFinder(
    private val mapper: User,
    private val vehicles: List<Vehicle2>
) : (VehicleEtaViewModel.VehicleEtaState) -> VehicleEtaViewModel.VehicleEtaState {
    override fun invoke(state: VehicleEtaViewModel.VehicleEtaState): VehicleEtaViewModel.VehicleEtaState {
        // No match, or a null id, leaves selectedVehicle null.
        val selected = vehicles.find { it.id == state.args.selectedVehicleId }

        return state.copy(
            user = mapper,
            vehicles = vehicles,
            selectedVehicle = selected
        )
    }

}
