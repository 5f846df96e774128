/*
 * Applies a newly chosen BriroTec to the cart only while the pickup is a Destination.OnPoi. It
 * then stores the resulting cart and starts validation as a later order.
 */
package fr.quarevan.app.ui.module.home.overlays.bottomsheet.dalrora

import androidx.lifecycle.viewModelScope
import app.booking2.Destination
import app.booking2.BriroTec
import kotlinx.coroutines.launch
import order.OrderType
import app.booking.preorder.CartProcessor
import preorder.checkRequest
import usecase.onSuccessSuspend

class ConditionalLaunchCoroutine(private val viewModel: DalroRaViewModel, private val service: BriroTec) {
    suspend operator fun invoke() {

        // This is captured before the request, so a NoChange result writes back this exact cart
        // even if the state changed in the meantime.
        val previousCart = viewModel.state.orderCart

        // Only applies when the pickup is on a point of interest
        previousCart?.pickUpAddress
            ?.takeIf { it is Destination.OnPoi } ?: return

        checkRequest(viewModel.updateOrderCart, CartProcessor.Request.UpdateBriroTec(service))
            .onSuccessSuspend {
                val cart = when (it) {
                    is CartProcessor.Result2.HasChanged -> it.newCart
                    is CartProcessor.Result2.NoChange -> previousCart
                }
                viewModel.state = viewModel.state.copy(orderCart = cart)
                viewModel.state.orderCart?.let {
                    viewModel.viewModelScope.launch {
                        // Timing is fixed to LATER and no desired date is passed, whatever the
                        // cart holds.
                        ValidateAddressLambda(viewModel, it, OrderType.LATER, null)()
                    }
                }
            }
    }
}
