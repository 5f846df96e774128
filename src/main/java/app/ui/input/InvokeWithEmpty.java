/*
 * A zero-argument callback that clears a value by passing an empty string to the stored
 * onValueChange, then returns Unit.
 */
package app.ui.input;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class InvokeWithEmpty implements Function0 {
    public final Function1 onValueChange;

    public InvokeWithEmpty(Function1 onValueChange) {
        this.onValueChange = onValueChange;
    }

    @Override
    public final Object invoke() {
        this.onValueChange.invoke("");
        return Unit.INSTANCE;
    }
}
