/*
 * Coroutine body that refreshes the given order through the recap view model; the scope argument
 * is not used.
 */
package app.recap

import app.booking2.OrderCart
import fr.quarevan.app.ui.module.home.overlays.bottomsheet.recap.RecapViewModel
import kotlinx.coroutines.CoroutineScope

class RecapRefreshContinuation(
    val viewModel: RecapViewModel,
    val order: OrderCart
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.refreshOrder(order)
    }
}
