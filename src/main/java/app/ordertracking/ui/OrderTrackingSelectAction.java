/*
 * Mirrors OrderTrackingEditAction but reports the item's id to the owner's
 * onCloseWarningFollowTemporary callback instead of onCloseWarningFollowForever.
 */
package app.ordertracking.ui;

import app.booking2.WarningFollowId;
import fr.quarevan.app.ui.module.ordertracking.OrderTrackingContract;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class OrderTrackingSelectAction implements Function0 {
    public final OrderTrackingContract.OrderTrackingItem $item;
    public final OrderTrackingDialogActions $owner;

    public OrderTrackingSelectAction(OrderTrackingDialogActions orderTrackingDialogActions, OrderTrackingContract.OrderTrackingItem orderTrackingItem) {
        this.$owner = orderTrackingDialogActions;
        this.$item = orderTrackingItem;
    }

    @Override
    public final Object invoke() {
        // The callback is looked up on $owner at each invoke rather than captured in the
        // constructor.
        Function1<WarningFollowId, Unit> function1 = this.$owner.onCloseWarningFollowTemporary;
        // Casting to OrderTrackingItemValue throws ClassCastException for any other
        // OrderTrackingItem subtype; a null $item passes the cast but throws NullPointerException
        // on the field read.
        int i = ((OrderTrackingContract.OrderTrackingItem.OrderTrackingItemValue) this.$item).itemId;
        function1.invoke(new WarningFollowId(i));
        return Unit.INSTANCE;
    }
}
