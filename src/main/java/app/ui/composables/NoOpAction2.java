/*
 * A do-nothing zero-argument function typed as Function0<Unit>, so invoke returns Unit directly.
 */
package app.ui.composables;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NoOpAction2 implements Function0<Unit> {
    @Override
    public final Unit invoke() {
        return Unit.INSTANCE;
    }

}
