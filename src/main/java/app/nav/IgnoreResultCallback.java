/*
 * One-argument callback that ignores its input and always returns Unit.
 */
package app.nav;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class IgnoreResultCallback implements Function1 {
    @Override
    public Object invoke(Object obj) {
        return Unit.INSTANCE;
    }
}
