package app.ordertracking.ui

import app.booking2.OrderCart

/**
 * Keeps the pickup item read-only: selection changes are dropped.
 */
class NoOpSnackbarCallback : (OrderCart, Boolean) -> Unit {
    override fun invoke(c: OrderCart, value: Boolean) {
        // Selection changes are ignored here.
    }
}
