/*
 * State reducer that returns a copy of the given OrderTrackingUiState with the camera target set
 * to CameraTarget.NONE and every other field kept.
 */
package app.ordertracking.callbacks;

import app.taxi.CameraTarget;

import fr.quarevan.app.ui.module.ordertracking.OrderTrackingViewModel.OrderTrackingUiState;

import kotlin.jvm.functions.Function1;

public final class ResetStateHandler implements Function1 {

    /**
     * 24575 is 32767 minus 8192, so exactly one mask bit is clear and only one field is replaced,
     * the one given CameraTarget.NONE.
     */
    @Override
    public final Object invoke(Object obj) {
        // set mask bits keep the current value of that field
        return OrderTrackingUiState.copy$default((OrderTrackingUiState) obj, null, null, null, false, null, false, null, null, null, false, null, null, CameraTarget.NONE, null, 24575);
    }
}
