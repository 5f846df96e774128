package app.ordertracking.ui

import app.booking2.OrderCart

/**
 * Selection changes are dropped, so the item stays unselected.
 */
class NoOpSelectionCallback : (OrderCart, Boolean) -> Unit {
    override fun invoke(c: OrderCart, value: Boolean) {
        // Selection changes are ignored here.
    }
}
