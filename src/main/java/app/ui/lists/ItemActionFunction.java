/*
 * Zero-argument callback whose behaviour depends on kind. Both branches feed the captured callback
 * and return Unit.
 */
package app.ui.lists;

import app.menu2.ComposeItems;

import app.booking2.WarningFollowId;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ItemActionFunction implements Function0 {

    public final int kind;
    public final Function1 callback;
    public final Object payload;

    public ItemActionFunction(Function1 callback, int kind, Object payload) {
        this.kind = kind;
        this.callback = callback;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0 -> {
                // Kind 0 expects a WarningFollowUiModel payload and sends its warningId wrapped in
                // a new WarningFollowId.
                int warningId = ((WarningFollowUiModel) this.payload).warningId;
                WarningFollowId id = new WarningFollowId(warningId);
                this.callback.invoke(id);
                return Unit.INSTANCE;
            }
            default -> {
                // Every other kind sends the payload itself. A non-null payload that is not a
                // ComposeItems.Entry makes the cast throw ClassCastException.
                this.callback.invoke((ComposeItems.Entry) this.payload);
                return Unit.INSTANCE;
            }
        }
    }
}
