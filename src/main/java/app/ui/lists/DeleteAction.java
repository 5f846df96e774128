/*
 * On invocation, wraps the warningId of the captured OrderTrackingWarningFollowUiModel in a new
 * WarningFollowId and passes it to the callback, then returns Unit. A fresh id object is built on
 * every call.
 */
package app.ui.lists;

import app.booking2.WarningFollowId;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DeleteAction implements Function0 {

    public final Function1 callback;
    public final OrderTrackingWarningFollowUiModel item;

    public DeleteAction(Function1 callback, OrderTrackingWarningFollowUiModel item) {
        this.callback = callback;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        int warningId = this.item.warningId;
        WarningFollowId id = new WarningFollowId(warningId);
        this.callback.invoke(id);
        return Unit.INSTANCE;
    }
}
