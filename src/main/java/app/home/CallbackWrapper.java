/*
 * Wraps a Function0 whose own result is ignored: invoke() calls the stored callback once and then
 * returns Unit.INSTANCE in place of that result.
 */
package app.home;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CallbackWrapper implements Function0 {
    public final Function0 callback;

    public CallbackWrapper(Function0 callback) {
        this.callback = callback;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.callback.invoke();
        return Unit.INSTANCE;
    }
}
