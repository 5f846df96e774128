/*
 * Defers DebugActions.show, capturing an action, a modifier, a long timeoutMillis, flags and mode;
 * invoke casts its first argument to o_2, ignores the second and makes the call.
 */
package app.ui.invoke;

import V.Z0_2;
import V.o_2;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class StateUpdateInvoker implements Function2 {
    public final Function0 action;
    public final Modifier state;
    public final long timeoutMillis;
    public final int flags;
    public final int mode;

    public StateUpdateInvoker(Function0 action, Modifier modifier, long timeoutMillis, int flags, int mode) {
        this.action = action;
        this.state = modifier;
        this.timeoutMillis = timeoutMillis;
        this.flags = flags;
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        o_2 composer = (o_2) composerObject;
        // The lowest bit is set first, so flags 4 becomes 5 before Z0_2.a.
        int _updated = Z0_2.a(this.flags | 1);
        Function0 onAction = this.action;
        Modifier context = this.state;
        long cameraDist = this.timeoutMillis;
        int bottom = this.mode;
        // timeoutMillis goes third as the long argument, and the adjusted flags come before mode
        // at the end.
        DebugActions.show(onAction, context, cameraDist, composer, _updated, bottom);
        return Unit.INSTANCE;
    }
}
