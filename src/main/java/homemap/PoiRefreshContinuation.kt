/*
 * Checks pre-order availability for the order cart, then rewrites the cart with the taxi
 * operator's poi as pickup plus either a pre-order or a no-taxi request. A failed check clears the
 * orchestrator's updating flag and posts a mapped error event instead of touching the cart.
 */
package homemap

import app.booking2.Destination.OnPoi
import app.booking2.MapFocus
import app.booking2.OrderCart
import fr.quarevan.app.ui.module.home.map.HomeMapViewModel
import app.booking.preorder.CartProcessor
import app.booking.preorder.PreOrderAvailabilityInteractor
import livedata.postEvent

class PoiRefreshContinuation(
    private val orderCart: OrderCart,
    private val mapViewModel: HomeMapViewModel,
    private val taxiOperator: OnPoi
) {
    suspend operator fun invoke() {
        // On success, the pickup update and the availability request travel together in one
        // Requests list, with the address first; Available carries its info into PreOrder,
        // NoTaxiAvailable becomes TaxiNotAvailable.
        mapViewModel.createPreOrder.executeSafely(PreOrderAvailabilityInteractor.PreOrderRequest(orderCart, false)).foldSuspend(
            onFailure = { throwable ->
                mapViewModel.homeStateOrchestratorViewModel.isUpdating = false
                mapViewModel.mutableErrorEvent.postEvent(mapViewModel.errorMapper.map(throwable))
            },
            onSuccess = { preOrderResult ->
                mapViewModel.handleCreditCardRequiredOnDispo2(preOrderResult)

                val updateAddress = CartProcessor.Request.UpdatePickUpAddress(
                    address = taxiOperator.toFavorite(),
                    mapFocus = MapFocus.PositionFocus.PoiPosition
                )
                val newRequest = when (preOrderResult) {
                    is PreOrderAvailabilityInteractor.PreOrderResult.Available -> CartProcessor.Request.PreOrder(
                        preOrderResult.info
                    )
                    is PreOrderAvailabilityInteractor.PreOrderResult.NoTaxiAvailable -> CartProcessor.Request.TaxiNotAvailable
                }
                mapViewModel.updateOrderCart.executeSafely(
                    CartProcessor.Requests(
                        request = listOf(
                            updateAddress,
                            newRequest
                        )
                    )
                )
            }
        )
        // Reached after foldSuspend finishes either branch, so the address-updating state is
        // cleared whether the pre-order failed or the cart was updated.
        mapViewModel.mutableUpdatingAddress.value = false
    }
}
