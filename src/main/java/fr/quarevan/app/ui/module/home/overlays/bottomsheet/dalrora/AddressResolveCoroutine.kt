/*
 * Sets the chosen point and its meeting point as the cart's pickup, stores the resulting cart in
 * the view model state, then starts address validation with the given timing. Being a suspend
 * (CoroutineScope) -> Unit, an instance can be handed straight to launch as the coroutine body.
 */
package fr.quarevan.app.ui.module.home.overlays.bottomsheet.dalrora

import androidx.lifecycle.viewModelScope
import app.booking2.MapFocus
import app.booking2.Poi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.meetingpoint.MeetingPoint
import order.OrderType
import app.booking.preorder.CartProcessor
import app.booking.preorder.checkRequest
import app.usecase.onSuccessSuspend
import map.stops.toRouteStop

class AddressResolveCoroutine(
    private val viewModel: DalroRaViewModel,
    private val address: Poi,
    private val location: MeetingPoint,
    private val timing: OrderType
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(p1: CoroutineScope) {
        val routeStop = toRouteStop(address, location)
        viewModel.updateOrderCart.checkRequest(
            CartProcessor.Request.UpdatePickUpAddress(routeStop, MapFocus.AddressSelection)
        ).onSuccessSuspend {
            // NoChange takes whatever cart the state holds at this moment, so the state write
            // below leaves the cart as it was.
            val cart = when (it) {
                is CartProcessor.Result2.HasChanged -> it.newCart
                is CartProcessor.Result2.NoChange -> viewModel.state.orderCart
            }
            viewModel.state = viewModel.state.copy(orderCart = cart)
            viewModel.state.orderCart?.let {
                // Validation runs in its own coroutine on viewModelScope, so it is tied to the
                // view model rather than to the scope passed to invoke.
                viewModel.viewModelScope.launch {
                    ValidateAddressLambda(
                        viewModel, it, timing, null
                    )()
                }
            }
        }
    }
}
