package app.booking

import app.booking2.Booking
import app.booking2.CartContext
import app.booking2.Vehicle2
import app.booking2.VehicleUtils
import app.logging.Logger2
import app.repository2.ServiceLevelRepository
import app.repository2.VehicleRepository
import app.rules.RuleChecks
import app.usecase.UseCase

/**
 * Use case that returns a list of vehicles that can be used for the taxi provider
 *
 * Uses the taxi operator id to return the compatible vehicles and the current selected vehicle.
 *
 * - if the taxi operator is unknown, the default service levels will be used to return the
 * compatible vehicles.
 * - if the taxi operator is known, the reported vehicle type id will be used to find the compatible
 * vehicles.
 */
internal class GetVehiclesUseCase(
    logger: Logger2,
    private val serviceLevelRepository: ServiceLevelRepository,
    private val vehicleRepository: VehicleRepository
) : UseCase<GetVehiclesUseCase.Request, GetVehiclesUseCase.Response>(logger) {

    data class Request(
        val taxiOperator: Booking.BookingPartner,
        val selectedVehicle: Vehicle2?
    )

    data class Response(val vehicles: List<Vehicle2>)

    override suspend fun doExecute(params: Request): Response {
        val vehicles: List<Vehicle2> = when (val taxiOperator = params.taxiOperator) {
            is Booking.BookingPartner.Unknown -> {
                // A null source value is treated as no service levels, giving an empty vehicle
                // list.
                val serviceLevelList = serviceLevelRepository.getServiceLevels().awaitValue().orEmpty()
                val defaultServiceLevels = serviceLevelList
                    .filter { it.isDefaultOffer }
                    .filter { RuleChecks.matches(it, CartContext.LATER) }

                VehicleUtils.getVehicles(defaultServiceLevels)
            }
            is Booking.BookingPartner.Known -> {
                // A known operator without an id returns at once, so the selected vehicle is not
                // added either.
                val vehicleId = taxiOperator.id
                    ?: return Response(emptyList())
                listOf(vehicleRepository.buildVehicleOffer(vehicleId))
            }
            is Booking.BookingPartner.WithId -> listOf(vehicleRepository.buildVehicleOffer(taxiOperator.id))
        }

        // The selected vehicle goes first, then one vehicle per service level is kept
        val selectedVehicle = params.selectedVehicle
        val mutable = vehicles.toMutableList()
        if (selectedVehicle != null) {
            // Removing the existing copy first stops the selected vehicle from appearing twice.
            mutable.remove(selectedVehicle)
            mutable.add(0, selectedVehicle)
        }
        val existing = mutableSetOf<String>()
        /**
         * Set.add is false for an already seen serviceLevelId, so the first vehicle per level
         * wins. For [A(s1), B(s2), C(s1)] with C selected, this gives [C, A, B], then [C, B].
         */
        val filtered = mutable.filter {
            existing.add(it.serviceLevelId)
        }

        return Response(filtered)
    }
}
