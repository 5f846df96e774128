/*
 * Runs the wrapped callback once per invoke and always answers with Unit, ignoring whatever the
 * callback produced.
 */
package app.map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CallbackInvoker implements Function0 {
    public final Function0 action;

    public CallbackInvoker(Function0 action) {
        this.action = action;
    }

    @Override
    public final Object invoke() {
        action.invoke();
        return Unit.INSTANCE;
    }
}
