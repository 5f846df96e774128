/*
 * Maps a UI state to a copy whose item is a fixed text. The text is read from the state mapper's
 * resources on every invocation.
 */
package app.ordertracking.callbacks

import fr.quarevan.app.ui.module.ordertracking.OrderTrackingContract
import fr.quarevan.app.ui.module.ordertracking.OrderTrackingViewModel
import fr.quarevan.app.ui.module.ordertracking.OrderTrackingViewModel.OrderTrackingUiState

class ShowDefaultMessage(val viewModel: OrderTrackingViewModel) : (Any?) -> Any? {
    override fun invoke(it: Any?): Any? = (it as OrderTrackingUiState).copy(
        item = OrderTrackingContract.OrderTrackingItem.Text(viewModel.stateMapper.resources.getString(2132017778)),
    )
}
