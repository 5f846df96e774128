/*
 * When invoked, passes AuthMode.EMAIL to the captured onSelect function and returns Unit. The
 * instance can be invoked any number of times.
 */
package app.auth;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SelectEmailAction implements Function0 {
    public final Function1 onSelect;

    public SelectEmailAction(Function1 onSelect) {
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke() {
        this.onSelect.invoke(AuthMode.EMAIL);
        return Unit.INSTANCE;
    }
}
