/*
 * Runs the wrapped function, drops its result and returns Unit instead.
 */
package app.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class InvokeThenUnitLambda implements Function0 {

    public final Function0 function;

    public InvokeThenUnitLambda(Function0 function) {
        this.function = function;
    }

    @Override
    public final Object invoke() {
        this.function.invoke();
        return Unit.INSTANCE;
    }
}
