/*
 * Does nothing when run and returns Unit.
 */
package app.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UnitLambda implements Function0 {

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
