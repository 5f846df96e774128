/*
 * Use case that, given a selected vehicle, lists the van vehicles that share its service level id
 * and match the order mode. It first rejects a vehicle that is not a van. It then rejects the
 * request when passenger selection is both enabled and required. Only after both checks does it
 * load service levels and build the list.
 */
package app.di.providers

import app.booking2.CartContext as OrderMode
import app.booking2.Vehicle2 as Vehicle
import app.booking2.VehicleUtils
import app.flow.firstValue
import app.logging.Logger2 as Logger
import app.repository2.OrderRepository
import app.repository2.ServiceLevelRepository
import app.repository2.UserRepository
import app.rules.matches
import kotlinx.coroutines.flow.firstOrNull
import app.usecase.UseCase
import app.adaptation.isVanServiceLevel

class VanSelector constructor(
    logger: Logger,
    private val orderRepository: OrderRepository,
    private val userRepository: UserRepository,
    private val serviceLevelRepository: ServiceLevelRepository,
) : UseCase<VanSelector.Request, VanSelector.VanResult>(logger) {


    data class Request(
        val selectedVan: Vehicle,
        val isPassengerSelectionFeatureRequired: Boolean,
        val orderMode: OrderMode?,
    )


    sealed class VanResult {

        sealed class Failure : VanResult() {
            data object SelectedVehicleIsNotAVan : Failure()

            data object PassengerSelectionIsEnabled : Failure()
        }

        data class Success(
            val vans: ArrayList<VanCharacteristics>,

            val selectedVan: Vehicle,
        ) : VanResult() {

            data class VanCharacteristics(val size: Int, val vehicle: Vehicle)
        }
    }

    override suspend fun doExecute(request: Request): VanResult {

        userRepository.userState.firstValue()
        val selectedVan = request.selectedVan

        // Any exception thrown while reading the config value is treated as false, so the
        // passenger-selection check does not fail.
        val isPassengerSelectionEnabled =
            runCatching { orderRepository.getCurrentConfigValue() }.getOrDefault(false)

        if (selectedVan.isVanServiceLevel().not())
            return VanResult.Failure.SelectedVehicleIsNotAVan

        // Both flags must hold for this to fail. Enabled with not required, or the reverse, falls
        // through to building the list.
        if (isPassengerSelectionEnabled && request.isPassengerSelectionFeatureRequired)
            return VanResult.Failure.PassengerSelectionIsEnabled


        val serviceLevels = serviceLevelRepository.getServiceLevels()
            .firstOrNull() ?: emptyList()

        // Keeps the service levels that match the order mode and share the selected van's service
        // level id. With no service levels, the result is a Success with an empty list.
        val withSelectedId = serviceLevels.filter {
            it.matches(request.orderMode) && it.id == selectedVan.serviceLevelId
        }
        val vehicles = VehicleUtils.getVehicles(withSelectedId)

        val vans = arrayListOf<VanResult.Success.VanCharacteristics>()

        // Only vehicles that are vans are added, each with its maxPassengerCount as its size.
        vehicles.forEach { vehicle ->
            val vanCharacteristics = takeIf { vehicle.isVanServiceLevel() }
                ?.let { VanResult.Success.VanCharacteristics(vehicle.maxPassengerCount, vehicle) }
            vanCharacteristics?.let { vans.add(it) }
        }

        return VanResult.Success(vans, selectedVan)

    }

}
