/*
 * A no-argument action tied to one ModalBottomSheetState and one c_2. Each invoke wraps the state
 * in a new OrderTrackingSuspendLambda, passes it with the c_2 to f_2.b, then returns Unit.
 */
package app.ordertracking.ui;

import androidx.compose.material.ModalBottomSheetState;
import Pi.f_2;
import Ui.c_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LaunchInScopeAction implements Function0 {
    public final c_2 scope;
    public final ModalBottomSheetState state;

    public LaunchInScopeAction(ModalBottomSheetState modalBottomSheetState, c_2 coroutineScope) {
        this.scope = coroutineScope;
        this.state = modalBottomSheetState;
    }

    @Override
    public final Object invoke() {
        OrderTrackingSuspendLambda orderTrackingSuspendLambda = new OrderTrackingSuspendLambda(this.state, null);
        f_2.b(this.scope, null, null, orderTrackingSuspendLambda, 3);
        return Unit.INSTANCE;
    }
}
