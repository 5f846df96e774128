/*
 * Reducer that ignores its argument and returns a copy of the view model's current uiState, with
 * one boolean field replaced by the flag fixed at construction.
 */
package app.ordertracking.callbacks;

import fr.quarevan.app.ui.module.ordertracking.OrderTrackingViewModel;
import fr.quarevan.app.ui.module.ordertracking.OrderTrackingViewModel.OrderTrackingUiState;

import kotlin.jvm.functions.Function1;

public final class SetFlagHandler implements Function1 {

    public final OrderTrackingViewModel viewModel;

    public final boolean flag;

    public SetFlagHandler(OrderTrackingViewModel viewModel, boolean flag) {
        this.viewModel = viewModel;
        this.flag = flag;
    }

    /**
     * 32703 is 32767 minus 64, so a single mask bit is clear and only the flag argument replaces a
     * field.
     */
    @Override
    public final Object invoke(Object obj) {
        // set mask bits keep the current value of that field
        return OrderTrackingUiState.copy$default(this.viewModel.uiState, null, null, null, false, null, this.flag, null, null, null, false, null, null, null, null, 32703);
    }
}
