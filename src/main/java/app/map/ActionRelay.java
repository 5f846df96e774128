/*
 * Forwards each call to the stored no-argument action, then returns Unit instead of that action's
 * result.
 */
package app.map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionRelay implements Function0 {
    public final Function0 action;

    public ActionRelay(Function0 action) {
        this.action = action;
    }

    @Override
    public final Object invoke() {
        action.invoke();
        return Unit.INSTANCE;
    }
}
