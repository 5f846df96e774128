/*
 * Changes the cart's passenger count, setting isLoading before the preorder update and clearing it
 * with any warning popup in the callback.
 */
package fr.quarevan.app.ui.module.home.overlays.bottomsheet.recap

private suspend fun RecapViewModel.retryRecap(passengerCount: Int) {
    // Without a cart, nothing changes, not even the loading flag.
    recapState.orderCart?.let { cart ->
        recapState = recapState.copy(isLoading = true)
        uiState.k(layoutMapper.map(recapState))

        val updatedCart = cart.copy(passengerCount = passengerCount)
        preorderUseCase.updateOrderCart(
            updatedCart,
            { it.copy(passengerCount = passengerCount) },
            { warningPopup ->
                recapState = recapState.copy(isLoading = false, warningPopup = warningPopup)
                uiState.k(layoutMapper.map(recapState))
            },
        )
    }
}
