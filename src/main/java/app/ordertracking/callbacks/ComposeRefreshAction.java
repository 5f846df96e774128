/*
 * No-argument callback that calls M1.a0_2.h with 1 and the held ComposeView, then sends the Cancel
 * intent to the order tracking view model, and returns Unit.
 */
package app.ordertracking.callbacks;

import androidx.compose.ui.platform.ComposeView;

import fr.quarevan.app.ui.module.ordertracking.OrderTrackingFragment;
import fr.quarevan.app.ui.module.ordertracking.OrderTrackingIntents;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ComposeRefreshAction implements Function0 {

    public final ComposeView composeView;

    public final OrderTrackingFragment fragment;

    public ComposeRefreshAction(ComposeView composeView, OrderTrackingFragment fragment) {
        this.composeView = composeView;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // This call comes before the intent is dispatched, and the two steps run in that order on
        // every invocation.
        M1.a0_2.h(1, this.composeView);
        this.fragment.getViewModel().onIntent(OrderTrackingIntents.Cancel.INSTANCE);
        return Unit.INSTANCE;
    }
}
