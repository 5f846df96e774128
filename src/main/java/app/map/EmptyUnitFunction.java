package app.map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * No-op callback whose invoke has no side effects and always returns Unit.
 */
public final class EmptyUnitFunction implements Function0 {
    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
