/*
 * Function1 that passes the captured OrderTrackingWarningFollowUiModel to the callback, whatever
 * argument it receives.
 */
package app.ui.lists;

import app.booking2.WarningFollowId;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ItemSelectFunction implements Function1 {

    public final Function1 callback;
    public final OrderTrackingWarningFollowUiModel item;

    public ItemSelectFunction(Function1 callback, OrderTrackingWarningFollowUiModel item) {
        this.callback = callback;
        this.item = item;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a WarningFollowId or null, or the cast throws ClassCastException.
        // Its value is then unused.
        WarningFollowId id = (WarningFollowId) obj;
        this.callback.invoke(this.item);
        return Unit.INSTANCE;
    }
}
