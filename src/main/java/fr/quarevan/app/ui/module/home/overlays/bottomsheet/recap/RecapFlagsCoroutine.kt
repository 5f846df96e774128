/*
 * Submits an order with the coffee-on-board flag and the business reference taken from an
 * OnOrderWithoutDuplicate event, leaving the submission itself to the view model.
 */
package fr.quarevan.app.ui.module.home.overlays.bottomsheet.recap

import kotlinx.coroutines.CoroutineScope
import ixdelix.Order

class RecapFlagsCoroutine(
    private val viewModel: RecapViewModel,
    private val order: Order,
    private val flags: RecapEvent.OnOrderWithoutDuplicate
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        viewModel.submitOrder(
            order = order,
            coffeeOnBoard = flags.coffeeOnBoard,
            selectedBusinessReference = flags.reference
        )
    }
}
