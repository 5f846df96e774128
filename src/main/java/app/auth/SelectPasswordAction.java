/*
 * Callback that reports AuthMode.PASSWORD to the captured onSelect function on each invocation,
 * then returns Unit.
 */
package app.auth;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SelectPasswordAction implements Function0 {
    public final Function1 onSelect;

    public SelectPasswordAction(Function1 onSelect) {
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke() {
        this.onSelect.invoke(AuthMode.PASSWORD);
        return Unit.INSTANCE;
    }
}
