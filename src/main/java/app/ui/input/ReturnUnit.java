package app.ui.input;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Zero-argument callback with no effect that always returns Unit.INSTANCE.
 */
public final class ReturnUnit implements Function0 {
    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
