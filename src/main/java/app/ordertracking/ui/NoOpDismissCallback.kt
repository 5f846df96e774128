package app.ordertracking.ui

import app.booking2.OrderCart

/**
 * Keeps the drop-off item read-only: selection changes are dropped.
 */
class NoOpDismissCallback : (OrderCart, Boolean) -> Unit {
    override fun invoke(c: OrderCart, value: Boolean) {
        // Selection changes are ignored here.
    }
}
