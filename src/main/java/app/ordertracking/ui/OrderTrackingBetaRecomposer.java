/*
 * Given an o_2, invoke calls OrderTrackingScreensKt.OrderTrackingScreen again with the
 * OrderTrackingContract and OrderTrackingActions captured at construction.
 * OrderTrackingAlphaRecomposer holds the same fields and makes the same call.
 */
package app.ordertracking.ui;

import fr.quarevan.app.ui.module.ordertracking.OrderTrackingContract;
import V.Z0_2;
import V.o_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class OrderTrackingBetaRecomposer implements Function2 {
    public final int $$changed;
    public final OrderTrackingContract $orderTracking;
    public final OrderTrackingActions $owner;

    public OrderTrackingBetaRecomposer(OrderTrackingContract orderTrackingContract, OrderTrackingActions orderTrackingActions, int i) {
        this.$orderTracking = orderTrackingContract;
        this.$owner = orderTrackingActions;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument must be an Integer: it is unboxed, so null throws, and its value is
        // ignored.
        o_2 composer = (o_2) obj;
        ((Integer) obj2).intValue();
        int updateChangedFlags = Z0_2.a(this.$$changed | 1);
        OrderTrackingScreensKt.OrderTrackingScreen(this.$orderTracking, this.$owner, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
