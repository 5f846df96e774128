/*
 * Kotlin Function2 adapter that forwards a call to AvailabilityMapper.invokeAction. It passes the
 * stored action, the first argument cast to o_2, and a flag value derived from the stored flags,
 * then returns Unit.
 */
package app.compose.internal;

import V.Z0_2;
import V.o_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ActionInvoker implements Function2 {
    public final Function0 onAction;
    public final int flags;

    public ActionInvoker(Function0 onAction, int flags) {
        this.onAction = onAction;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object composer, Object updateFlag) {
        o_2 currentComposer = (o_2) composer;
        ((Integer) updateFlag).intValue();
        // The lowest bit is forced on before the value goes to Z0_2.a; for example, flags 6
        // becomes 7, and flags 7 stays 7.
        int changedFlags = Z0_2.a(flags | 1);
        AvailabilityMapper.invokeAction(onAction, currentComposer, changedFlags);
        return Unit.INSTANCE;
    }
}
