/*
 * Wraps a Function0 so that invoking the wrapper runs it, discards whatever it returns, and always
 * yields Unit.INSTANCE.
 */
package app.ui.paymentcard;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UnitFunctionAdapter implements Function0 {
    public final Function0 adapted;

    public UnitFunctionAdapter(Function0 adapted) {
        this.adapted = adapted;
    }

    @Override
    public Object invoke() {
        // Exceptions thrown by the wrapped function propagate unchanged.
        adapted.invoke();
        return Unit.INSTANCE;
    }
}
