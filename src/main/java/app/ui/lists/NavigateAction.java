/*
 * Each time it is invoked, wraps the warningId of the captured WarningFollowUiModel in a new
 * WarningFollowId, passes it to the callback and returns Unit. It matches kind 0 of
 * ItemActionFunction, but for one fixed item.
 */
package app.ui.lists;

import app.booking2.WarningFollowId;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class NavigateAction implements Function0 {

    public final Function1 callback;
    public final WarningFollowUiModel item;

    public NavigateAction(Function1 callback, WarningFollowUiModel item) {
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
