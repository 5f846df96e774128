package app.map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ForwardingAction implements Function0 {
    public final Function0 action;

    public ForwardingAction(Function0 action) {
        this.action = action;
    }

    @Override
    public final Object invoke() {
        // Only Unit is returned, so callers never see the action's own result.
        action.invoke();
        return Unit.INSTANCE;
    }
}
