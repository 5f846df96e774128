package fr.quarevan.app.ui.module.ordertracking

import app.booking2.BookingDetail
import app.ordertracking.callbacks.PickupStateOrPromotion

/**
 * Reduces the resolved coordinates into the UI state, falling back to the destination
 * when none are resolved.
 */
internal class NavigateToCoordinatesCoroutine(
    private val viewModel: OrderTrackingViewModel,
    private val booking: BookingDetail
) {
    suspend fun run() {
        // Resolved coordinates take priority over the destination.
        val target = viewModel.resolveCoordinates(booking)
        if (target != null) {
            // Both branches pass 0 as the second argument, so only the position differs.
            viewModel.reduce(viewModel.uiState, PickupStateOrPromotion(target, 0))
        } else {
            // With neither resolved coordinates nor a destination, the state is left unchanged.
            val fallback = viewModel.uiState.destination
            if (fallback != null) {
                viewModel.reduce(viewModel.uiState, PickupStateOrPromotion(fallback, 0))
            }
        }
    }
}
