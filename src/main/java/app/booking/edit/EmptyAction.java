/*
 * No-op Function0 that only returns Unit.INSTANCE, for callbacks needing nothing.
 */
package app.booking.edit;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EmptyAction implements Function0 {
    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
