/*
 * Repeats an AuthScreens.ActionButton call with the captured width and action, taking the o_2
 * instance from the first argument of invoke.
 */
package app.auth;

import V.Z0_2;
import V.o_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SizedActionFunction implements Function2 {

    public final float width;
    public final int changed;
    public final Function0 action;

    public SizedActionFunction(float width, int changed, Function0 action) {
        this.width = width;
        this.changed = changed;
        this.action = action;
    }

    @Override
    public final Object invoke(Object composer, Object top) {
        ((Integer) top).intValue();
        // The stored flags get bit 0 set before Z0_2.a, so 2 becomes 3. The Integer argument was
        // unboxed and ignored.
        int changed = Z0_2.a(this.changed | 1);
        Function0 action = this.action;
        AuthScreens.ActionButton(this.width, action, (o_2) composer, changed);
        return Unit.INSTANCE;
    }
}
