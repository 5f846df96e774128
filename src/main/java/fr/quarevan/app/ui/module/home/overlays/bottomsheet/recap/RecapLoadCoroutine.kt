/*
 * Maps a loading layout from the current state, then updates the cart's vehicle option through the
 * preorder use case.
 */
package fr.quarevan.app.ui.module.home.overlays.bottomsheet.recap

import app.booking2.OrderCart
import app.booking2.VehicleOption

private suspend fun RecapViewModel.loadRecap(cart: OrderCart, selectedVehicle: VehicleOption) {
    uiState.k(toLoadingState(layoutMapper.map(recapState)))

    val updatedCart = cart.copy(option = selectedVehicle)
    // The callback clears loading and stores any returned warning popup before remapping the
    // layout.
    preorderUseCase.updateOrderCart(updatedCart,
        { it.copy(option = selectedVehicle) },
        { warningPopup ->
            recapState = recapState.copy(isLoading = false, warningPopup = warningPopup)
            uiState.k(layoutMapper.map(recapState))
        }
    )
}
