/*
 * Zero-argument callback that binds an int to a one-argument callback, so a caller that only
 * accepts a no-argument action can still pass that number along.
 */
package app.ui.actionbuttons;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class IntArgAction implements Function0 {
    public final Function1 callback;
    public final int value;

    public IntArgAction(int value, Function1 callback) {
        this.callback = callback;
        this.value = value;
    }

    public final Object invoke() {
        // The int is boxed to an Integer here, because Function1 takes an Object.
        this.callback.invoke(this.value);
        return Unit.INSTANCE;
    }
}
