/*
 * Does nothing when invoked: invoke has no side effects and returns Unit.INSTANCE.
 */
package app.dordenix;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EmptyCallbackOne implements Function0 {
    public EmptyCallbackOne() {
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
