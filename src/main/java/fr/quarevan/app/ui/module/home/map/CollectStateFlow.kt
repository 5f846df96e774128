/*
 * Keeps the home map view model in step with the order cart: each cart emission is written into
 * state, and then the route addresses, taxi ETA, pick-up favorite and address checks are updated
 * from it. Each step reads and replaces viewModel.state, and refreshMapState is called after each
 * change that affects the map. collectLatest restarts the block for each new cart, so work still
 * suspended for an older cart is cancelled. Coroutines launched in viewModelScope are not children
 * of that block, so they keep running.
 */
package fr.quarevan.app.ui.module.home.map

import Si.h
import androidx.lifecycle.viewModelScope
import app.booking2.Destination
import app.booking2.Favorite
import app.booking2.MapFocus.PositionFocus
import booking.extractDetails
import app.booking.preorder.CartProcessor
import cart.checkRequest
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class CollectStateFlow(
    private val viewModel: HomeMapViewModel
) {
    suspend fun run() {
        // Start observing cart
        viewModel.orderCartStateInteractor.cartState.h().collectLatest { cart ->
            viewModel.state = viewModel.state.copy(cart = cart)

            /** Only update map display if the HomeState corresponding to our current composable
             * state is visible. */
            if (viewModel.state.homeState.isEnabled) {
                // Route addresses are rebuilt only while the home state is enabled. Otherwise
                // orderAddresses keeps its earlier value until a later cart arrives while the
                // state is enabled.
                val orderAddresses = viewModel.buildRouteInfo(cart)
                viewModel.state = viewModel.state.copy(orderAddresses = orderAddresses)
                viewModel.refreshMapState()
            }

            // A null delay leaves the earlier minimumTaxisEta in state instead of clearing it.
            cart.extractDetails()?.delay?.let { minimumTaxisEta ->
                viewModel.state = viewModel.state.copy(minimumTaxisEta = minimumTaxisEta)
                viewModel.refreshMapState()
            }

            // This reads the cart stored at the top of the block, so it is the same as cart.
            val pickUp = viewModel.state.cart?.pickUpAddress
            if (pickUp is Destination.OnUserAddress) {
                // A pick-up user address that is missing from the known list triggers a refetch.
                // If the address is already known, nothing here runs.
                if (!viewModel.state.allUserAddresses.contains(pickUp.userAddress)) {
                    val favoriteId = Favorite.FavoriteId(pickUp.userAddress.id)
                    viewModel.viewModelScope.launch {
                        val addresses = viewModel.fetchUserAddresses()
                        viewModel.state = viewModel.state.copy(allUserAddresses = addresses)
                        viewModel.refreshMapState()

                        // This runs after the fetched list is in state, so the lookup by id sees
                        // that list. If the address is still absent, the pick-up is left
                        // unchanged.
                        viewModel.viewModelScope.launch {
                            val order = viewModel.state.allUserAddresses.firstOrNull {
                                it.id == favoriteId.value
                            }
                            if (order != null) {
                                val r = CartProcessor.Request.UpdatePickUpAddress(Favorite.FavoriteId(order.id), PositionFocus.FavoritePosition)
                                viewModel.updateOrderCart.checkRequest(r)
                            }
                        }
                    }
                }
            }

            // These run for every emission, whatever the home state or pick-up type.
            viewModel.validateOrderAddress(cart)
            viewModel.updateRouteInfo(cart)
        }
    }
}
