/*
 * Callback that passes an empty string to the captured onValueChange function each time it runs,
 * then returns Unit.
 */
package app.auth;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ClearAction implements Function0 {
    public final Function1 onValueChange;

    public ClearAction(Function1 onValueChange) {
        this.onValueChange = onValueChange;
    }

    @Override
    public final Object invoke() {
        this.onValueChange.invoke("");
        return Unit.INSTANCE;
    }
}
