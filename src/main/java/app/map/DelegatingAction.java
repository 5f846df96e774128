package app.map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DelegatingAction implements Function0 {
    public final Function0 action;

    public DelegatingAction(Function0 action) {
        this.action = action;
    }

    @Override
    public final Object invoke() {
        // Forwards once per call, and any exception from the action propagates unchanged.
        action.invoke();
        return Unit.INSTANCE;
    }
}
