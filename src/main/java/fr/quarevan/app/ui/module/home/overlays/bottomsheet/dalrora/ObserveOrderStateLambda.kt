/*
 * Applies a scheduled desired date to the view model's order cart and stores the resulting cart in
 * the view model state. It then launches ValidateAddressLambda in viewModelScope with
 * OrderType.LATER and no explicit date selection. The cart used is the processor's new cart when
 * it reports HasChanged, otherwise the pickup cart passed in, so validation runs on whichever cart
 * now sits in the state.
 */
package fr.quarevan.app.ui.module.home.overlays.bottomsheet.dalrora

import androidx.lifecycle.viewModelScope
import app.booking2.OrderCart
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import order.OrderType
import app.booking.preorder.CartProcessor
import app.booking.preorder.checkRequest
import app.usecase.onSuccessSuspend

class ObserveOrderStateLambda(
    private val location: OrderCart.OrderDesiredDate.Later,
    private val pickup: OrderCart,
    private val viewModel: DalroRaViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        this@ObserveOrderStateLambda.viewModel.updateOrderCart.checkRequest(
            CartProcessor.Request.UpdateDesiredDate(this@ObserveOrderStateLambda.location)
        ).onSuccessSuspend { result ->
            // Keep the current cart when the update changed nothing
            val cart = when (result) {
                is CartProcessor.Result2.HasChanged -> result.newCart
                is CartProcessor.Result2.NoChange -> this@ObserveOrderStateLambda.pickup
            }
            val stateVal = this@ObserveOrderStateLambda.viewModel.state.copy(orderCart = cart)
            val state6 = stateVal
            // State is written before validation is launched because ValidateAddressLambda reads
            // viewModel.state, both to copy it with the pending order type and to read the cart's
            // pickup address.
            this@ObserveOrderStateLambda.viewModel.state = stateVal
            val order = state6.orderCart
            order?.let {
                this@ObserveOrderStateLambda.viewModel.viewModelScope.launch(
                    block = ValidateAddressLambda(
                        viewModel = this@ObserveOrderStateLambda.viewModel,
                        location = it,
                        mode = OrderType.LATER,
                        selection = null
                    )
                )
            }
        }
    }
}
