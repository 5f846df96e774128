/*
 * Accepts a Boolean and returns Unit without using it; the unboxing still throws if input is null
 * or not a Boolean.
 */
package app.address.lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NoOpBooleanHandler implements Function1 {
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object input) {
        ((Boolean) input).booleanValue();
        return Unit.INSTANCE;
    }
}
