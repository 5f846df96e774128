/*
 * No-argument callback that sends the OnKiosk intent to the fragment's view model on each
 * invocation and returns Unit. getViewModel is called anew each time rather than cached.
 */
package app.ordertracking.callbacks;

import fr.quarevan.app.ui.module.ordertracking.OrderTrackingFragment;
import fr.quarevan.app.ui.module.ordertracking.OrderTrackingIntents;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DismissAction implements Function0 {

    public final OrderTrackingFragment fragment;

    public DismissAction(OrderTrackingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        this.fragment.getViewModel().onIntent(OrderTrackingIntents.OnKiosk.INSTANCE);
        return Unit.INSTANCE;
    }
}
