/*
 * One-argument callback that takes a WarningFollowId and sends OnCloseWarningFollow, carrying that
 * id, to the order tracking view model.
 */
package app.ordertracking.callbacks;

import app.booking2.WarningFollowId;

import fr.quarevan.app.ui.module.ordertracking.OrderTrackingFragment;
import fr.quarevan.app.ui.module.ordertracking.OrderTrackingIntents;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ErrorHandler implements Function1 {

    public final OrderTrackingFragment fragment;

    public ErrorHandler(OrderTrackingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // The unchecked cast throws ClassCastException for an argument of any other type, and a
        // null argument fails when id is read.
        WarningFollowId warningFollowId = (WarningFollowId) obj;
        this.fragment.getViewModel().onIntent(new OrderTrackingIntents.OnCloseWarningFollow(warningFollowId.id));
        return Unit.INSTANCE;
    }
}
