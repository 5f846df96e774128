/*
 * Turns a map edit event into a pick-up address update on the order cart. A location event matches
 * a point of interest by id and an order event matches a user address by id. The match is sent as
 * an UpdatePickUpAddress request with the matching map focus. Both lookups run in coroutines
 * launched in viewModelScope, so run returns without waiting for the request.
 */
package fr.quarevan.app.ui.module.home.map

import androidx.lifecycle.viewModelScope
import app.booking2.Favorite
import app.booking2.MapFocus.PositionFocus
import app.booking.preorder.CartProcessor
import cart.checkRequest
import kotlinx.coroutines.launch

class HandleMapEvent(
    private val event: EditState,
    private val viewModel: HomeMapViewModel
) {
    suspend fun run() {
        when (event) {
            /* Selecting a location as update for current order */
            is EditState.ByLocation -> {
                viewModel.viewModelScope.launch {
                    val location = viewModel.state.pois.firstOrNull {
                        // event.name is compared against ids, and no request is sent when nothing
                        // matches.
                        it.id == event.name
                    }
                    if (location != null) {
                        val r = CartProcessor.Request.UpdatePickUpAddress(Favorite.PoiFavorite(location.id, null, null), PositionFocus.PoiPosition)
                        viewModel.updateOrderCart.checkRequest(r)
                    }
                }
            }

            /* Selecting an order as update for current order */
            is EditState.ByOrder -> {
                viewModel.viewModelScope.launch {
                    val order = viewModel.state.allUserAddresses.firstOrNull {
                        it.id == event.name
                    }
                    if (order != null) {
                        val r = CartProcessor.Request.UpdatePickUpAddress(Favorite.FavoriteId(order.id), PositionFocus.FavoritePosition)
                        viewModel.updateOrderCart.checkRequest(r)
                    }
                }
            }
            else -> {}
        }
    }
}
