/*
 * Wraps another Function0 and runs it, discarding whatever it returns and yielding Unit in its
 * place.
 */
package app.profile;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ProfileInvokeAction implements Function0 {
    public final Function0 action;

    public ProfileInvokeAction(Function0 action) {
        this.action = action;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
