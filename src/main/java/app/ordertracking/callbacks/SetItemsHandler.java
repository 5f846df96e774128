/*
 * Reducer that ignores its argument, copies the view model's current uiState and replaces one
 * field with the list given at construction. The held list reference is the one passed to copy.
 */
package app.ordertracking.callbacks;

import fr.quarevan.app.ui.module.ordertracking.OrderTrackingViewModel;
import fr.quarevan.app.ui.module.ordertracking.OrderTrackingViewModel.OrderTrackingUiState;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class SetItemsHandler implements Function1 {

    public final OrderTrackingViewModel viewModel;

    public final List items;

    public SetItemsHandler(OrderTrackingViewModel viewModel, List items) {
        this.viewModel = viewModel;
        this.items = items;
    }

    /**
     * 32639 is 32767 minus 128, so only one mask bit is clear and only the items argument is
     * applied.
     */
    @Override
    public final Object invoke(Object obj) {
        // set mask bits keep the current value of that field
        return OrderTrackingUiState.copy$default(this.viewModel.uiState, null, null, null, false, null, false, this.items, null, null, false, null, null, null, null, 32639);
    }
}
