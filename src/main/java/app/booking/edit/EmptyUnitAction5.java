/*
 * Placeholder no-argument callback. invoke does nothing besides returning Unit.INSTANCE.
 */
package app.booking.edit;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EmptyUnitAction5 implements Function0 {
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
