/*
 * Builds a map of ETAs for the requested vehicles at a location and optional date. doExecute reads
 * the current order synchronously for its option and briroTec and asks the vehicle repository for
 * ETAs. When the request flag is set, it may then overwrite the selected vehicle's entry with the
 * delay from the order's details.
 */
package app.booking.preorder

import app.booking2.EtaStatus
import app.booking2.Place2
import app.booking2.Vehicle2
import app.booking2.extractDetails
import app.logging.Logger2
import app.repository2.OrderRepository
import app.repository2.VehicleRepository
import app.usecase.UseCase
import java.time.ZonedDateTime

class VehicleEtaUseCase(
    logger: Logger2,
    private val orderRepository: OrderRepository,
    private val vehicleRepository: VehicleRepository,
) : UseCase<VehicleEtaUseCase.Request, VehicleEtaUseCase.Response>(logger = logger) {
    data class Request(
        val vehicles: List<Vehicle2>,
        val shouldGetEtaOfSelectedVehicleFromDispo: Boolean,
        val locationParam: Place2,
        val desiredDate: ZonedDateTime?,
    )

    data class Response(val etas: Map<Vehicle2, EtaStatus>)

    override suspend fun doExecute(request: Request): Response {
        val order = orderRepository.currentState

        val vehicleEtas = vehicleRepository.fetchVehicles(
            request.vehicles,
            request.locationParam,
            order.option,
            order.briroTec,
            request.desiredDate,
        ).toMutableMap()

        if (request.shouldGetEtaOfSelectedVehicleFromDispo) {
            val selectedVehicle = order.vehicle
            val selectedVehicleEta = order.extractDetails()?.delay

            // The entry is replaced or added as a FromPreOrder ETA only when both the selected
            // vehicle and its delay exist; otherwise the repository's value stands.
            if (selectedVehicle != null && selectedVehicleEta != null) {
                vehicleEtas[selectedVehicle] = EtaStatus.Eta.FromPreOrder(selectedVehicleEta)
            }
        }

        return Response(vehicleEtas)
    }
}
