/*
 * Stores everything one OrderTrackingScreensKt.OrderTrackingContent call needs apart from the o_2
 * and the flags, and makes that call on each invoke with the o_2 supplied. The flags are Z0_2.a of
 * the stored int with its lowest bit set; for example, 12 becomes 13 first.
 */
package app.ordertracking.ui;

import fr.quarevan.app.ui.module.ordertracking.OrderTrackingContract;
import d0.a_2;
import V.Z0_2;
import V.o_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class OrderTrackingGammaRecomposer implements Function2 {
    public final int $$changed;
    public final Function1 $editOption;
    public final OrderTrackingContract.OrderTrackingState.OrderTrackingActive $item;
    /**
     * $modifier holds the a_2 argument, not a Modifier.
     */
    public final a_2 $modifier;
    public final OrderTrackingActions $owner;
    /**
     * $selectAction (the fourth constructor argument) and $editOption (the fifth) are both raw
     * Function1, so the compiler cannot catch them being swapped; they go fourth and fifth to
     * OrderTrackingContent, in that order.
     */
    public final Function1 $selectAction;
    public final OrderTrackingContract $trackingItem;

    public OrderTrackingGammaRecomposer(OrderTrackingContract orderTrackingContract, OrderTrackingContract.OrderTrackingState.OrderTrackingActive orderTrackingActive, OrderTrackingActions orderTrackingActions, Function1 function1, Function1 function12, a_2 composableLambda, int i) {
        this.$trackingItem = orderTrackingContract;
        this.$item = orderTrackingActive;
        this.$owner = orderTrackingActions;
        this.$selectAction = function1;
        this.$editOption = function12;
        this.$modifier = composableLambda;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        o_2 composer = (o_2) obj;
        ((Integer) obj2).intValue();
        int updateChangedFlags = Z0_2.a(this.$$changed | 1);
        OrderTrackingActions orderTrackingActions = this.$owner;
        a_2 composableLambda = this.$modifier;
        OrderTrackingScreensKt.OrderTrackingContent(this.$trackingItem, this.$item, orderTrackingActions, this.$selectAction, this.$editOption, composableLambda, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
