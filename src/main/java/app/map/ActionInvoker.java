/*
 * Wraps a no-argument action as a Function0 that runs it and returns Unit, discarding the action's
 * result.
 */
package app.map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionInvoker implements Function0 {
    public final Function0 action;

    public ActionInvoker(Function0 action) {
        this.action = action;
    }

    @Override
    public final Object invoke() {
        action.invoke();
        return Unit.INSTANCE;
    }
}
