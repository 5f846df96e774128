/*
 * Reducer that returns a copy of the given OrderTrackingUiState with its section switched to
 * Section.TRACKING.
 */
package app.ordertracking.callbacks;

import fr.quarevan.app.ui.module.ordertracking.OrderTrackingViewModel.OrderTrackingUiState;

import kotlin.jvm.functions.Function1;

public final class SetTrackingStateHandler implements Function1 {

    /**
     * 32511 is 32767 minus 256, which leaves one bit clear, so only Section.TRACKING replaces a
     * field.
     */
    @Override
    public final Object invoke(Object obj) {
        // set mask bits keep the current value of that field
        return OrderTrackingUiState.copy$default((OrderTrackingUiState) obj, null, null, null, false, null, false, null, OrderTrackingUiState.Section.TRACKING, null, false, null, null, null, null, 32511);
    }
}
