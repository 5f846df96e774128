/*
 * Looks up an address for the given coordinates and sends it, together with the focus parameters,
 * to the order cart as a pick-up address update.
 */
package address

import app.address5.AddressByLatLngUseCase
import app.booking.preorder.CartProcessor
import app.booking.preorder.checkRequest
import app.booking2.Coordinates
import app.booking2.MapFocus

internal class RouteFetchLambda(
    private val viewModel: MapViewModel,
    private val params: MapFocus.PositionFocus,
    private val request: Coordinates,
) {
    suspend operator fun invoke() {
        // rightOrNull reduces the mapped lookup result to a nullable value, which is passed on
        // unchecked.
        val address = viewModel.getAddressFromLocation
            .executeSafely(AddressByLatLngUseCase.Request(request))
            .mapSuccess(LocationResponseMapper())
            .rightOrNull()
        viewModel.updateOrderCart.checkRequest(
            CartProcessor.Request.UpdatePickUpAddress(
                address,
                params
            )
        )
    }
}
