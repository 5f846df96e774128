/*
 * Maps a UI state to a copy whose item is a dialog. The dialog holds a confirmation's message and
 * two strings read from the state mapper's resources.
 */
package app.ordertracking.callbacks

import fr.quarevan.app.ui.module.ordertracking.OrderTrackingContract
import fr.quarevan.app.ui.module.ordertracking.OrderTrackingState
import fr.quarevan.app.ui.module.ordertracking.OrderTrackingViewModel
import fr.quarevan.app.ui.module.ordertracking.OrderTrackingViewModel.OrderTrackingUiState

class ShowMessageState(
    val viewModel: OrderTrackingViewModel,
    val source: OrderTrackingState,
) : (Any?) -> Any? {
    override fun invoke(it: Any?): Any? = (it as OrderTrackingUiState).copy(
        item = (source as OrderTrackingState.Confirmation).message.run {
            OrderTrackingContract.OrderTrackingItem.Dialog(
                this,
                viewModel.stateMapper.resources.getString(2132017927),
                viewModel.stateMapper.resources.getString(2132017924),
            )
        },
    )
}
