/*
 * Sets a later desired date on the cart, stores the resulting cart in state, and starts address
 * validation with that same date.
 */
package fr.quarevan.app.ui.module.home.overlays.bottomsheet.dalrora

import androidx.lifecycle.viewModelScope
import app.booking2.OrderCart
import kotlinx.coroutines.launch
import order.OrderType
import app.booking.preorder.CartProcessor
import app.booking.preorder.checkRequest
import app.usecase.onSuccessSuspend

class LaunchStateCollector(private val viewModel: DalroRaViewModel, private val request: OrderCart.OrderDesiredDate.Later) {
    suspend operator fun invoke() {

        // This snapshot is taken before the request, and a NoChange result writes this cart back.
        val previousCart = viewModel.state.orderCart

        viewModel.updateOrderCart.checkRequest(
            CartProcessor.Request.UpdateDesiredDate(request)
        ).onSuccessSuspend {
            val cart = when (it) {
                is CartProcessor.Result2.HasChanged -> it.newCart
                is CartProcessor.Result2.NoChange -> previousCart
            }
            viewModel.state = viewModel.state.copy(orderCart = cart)
            viewModel.state.orderCart?.let {
                viewModel.viewModelScope.launch {
                    // Unlike the other validation launches here, the requested date is passed
                    // through instead of null.
                    ValidateAddressLambda(viewModel, it, OrderType.LATER, request)()
                }
            }
        }
    }
}
