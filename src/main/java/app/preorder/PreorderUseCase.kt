/*
 * Checks whether a cart can be preordered, then applies the outcome together with caller-supplied
 * requests to the cart in a single update. updateCart runs the availability interactor, turns its
 * success result into a cart request, puts that request ahead of the extra ones, and hands the
 * list to the cart-update interactor. Errors from either step go to the failure handler, and the
 * resulting cart goes to the cart handler. When the caller passes no handlers, the constructor
 * supplies the defaults.
 */
package app.preorder

import app.booking.preorder.PreOrderAvailabilityInteractor
import app.booking.preorder.PreOrderAvailabilityInteractor.PreOrderResult
import app.booking.preorder.UpdateOrderCartInteractor
import app.booking2.OrderCart
import app.core.BaseError
import app.usecase.onSuccessSuspend

@Suppress("Detekt.LongParameterList")
class PreorderUseCase(
    private val createPreOrder: PreOrderAvailabilityInteractor,
    private val updateOrderCart: UpdateOrderCartInteractor,
    private val defaultFailureBehavior: (BaseError) -> Unit,
    private val defaultCreatePreorderSuccessBehavior: (PreOrderResult) -> Unit
) {
    /**
     * Handlers run in this order: preorderHandler after availability succeeds, then failureHandler
     * or cartHandler after the cart update. An availability error skips both preorderHandler and
     * cartHandler.
     */
    suspend fun updateCart(
        orderCart: OrderCart,
        failureHandler: (BaseError) -> Unit = defaultFailureBehavior,
        preorderHandler: (PreOrderResult) -> Unit = defaultCreatePreorderSuccessBehavior,
        requests: (OrderCart) -> List<UpdateOrderCartInteractor.Request>,
        cartHandler: (OrderCart) -> Unit,
        shouldCheckDuplicates: Boolean = false
    ) {
        // Extra requests are built from the cart passed in, before availability is checked, so
        // they never see the cart this call produces.
        val extraRequests = requests(orderCart) as MutableList<UpdateOrderCartInteractor.Request>
        val preOrderResult = createPreOrder(
            PreOrderAvailabilityInteractor.PreOrderRequest(
                orderCart,
                shouldCheckDuplicates
            )
        )
        // With requests returning [A, B] and no taxi available, the update list is
        // [TaxiNotAvailable, A, B]. A NoChange result passes the original orderCart to
        // cartHandler.
        preOrderResult.foldSuspend(
            onError = {
                failureHandler(it)
            },
            onSuccess = {
                preorderHandler(it)
                val cartRequest = when (it) {
                    is PreOrderResult.Available -> UpdateOrderCartInteractor.Request.PreOrder(it.info)
                    is PreOrderResult.NoTaxiAvailable -> UpdateOrderCartInteractor.Request.TaxiNotAvailable
                }
                val requestList: MutableList<UpdateOrderCartInteractor.Request> = ArrayList()
                requestList.add(cartRequest)
                requestList.addAll(extraRequests)
                val cartResult =
                    updateOrderCart.executeSafely(UpdateOrderCartInteractor.Requests(requestList))
                cartResult.foldSuspend(onError = { failureHandler(it) }, onSuccess = {
                    val newCart = when (it) {
                        is UpdateOrderCartInteractor.Result2.HasChanged -> it.newCart
                        is UpdateOrderCartInteractor.Result2.NoChange -> orderCart
                    }
                    cartHandler(newCart)
                })
            }
        )
    }
}
