/*
 * Returns Unit on every call and has no side effect.
 */
package app.address.lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NoOpActionTwo implements Function0 {
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
