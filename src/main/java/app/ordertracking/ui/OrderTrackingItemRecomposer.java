/*
 * Rebuilds one OrderTrackingDialogKt.DialogContent call from a stored OrderTrackingItem and
 * OrderTrackingDialogActions, adding the o_2 received by invoke and flags derived from the stored
 * int. The same pair of types feeds OrderTrackingEditAction and OrderTrackingSelectAction, which
 * pass the item's itemId to callbacks on the dialog actions.
 */
package app.ordertracking.ui;

import fr.quarevan.app.ui.module.ordertracking.OrderTrackingContract;
import V.Z0_2;
import V.o_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class OrderTrackingItemRecomposer implements Function2 {
    public final int $$changed;
    public final OrderTrackingContract.OrderTrackingItem $item;
    public final OrderTrackingDialogActions $owner;

    public OrderTrackingItemRecomposer(OrderTrackingContract.OrderTrackingItem orderTrackingItem, OrderTrackingDialogActions orderTrackingDialogActions, int i) {
        this.$item = orderTrackingItem;
        this.$owner = orderTrackingDialogActions;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        o_2 composer = (o_2) obj;
        ((Integer) obj2).intValue();
        // A stored 0 reaches Z0_2.a as 1.
        int updateChangedFlags = Z0_2.a(this.$$changed | 1);
        OrderTrackingContract.OrderTrackingItem orderTrackingItem = this.$item;
        OrderTrackingDialogActions orderTrackingDialogActions = this.$owner;
        OrderTrackingDialogKt.DialogContent(orderTrackingItem, orderTrackingDialogActions, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
