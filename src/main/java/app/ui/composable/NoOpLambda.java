/*
 * Ignores its argument and returns Unit, filling a slot that needs a Function1 callback.
 */
package app.ui.composable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NoOpLambda implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        return Unit.INSTANCE;
    }
}
