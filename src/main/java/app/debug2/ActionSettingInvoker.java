/*
 * Function2 that calls DebugMenuKt.CopyPushTokenButton with the modifier, click callback and flags
 * fixed at construction. Each call differs only in the composer passed in, and each call returns
 * Unit.
 */
package app.debug2;

import V.Z0_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ActionSettingInvoker implements Function2 {
    public final androidx.compose.ui.Modifier state;
    public final Function0 onClick;
    public final int flags;

    public ActionSettingInvoker(int flags, androidx.compose.ui.Modifier modifier, Function0 onClick) {
        this.state = modifier;
        this.onClick = onClick;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object composerObject, Object changed) {
        V.o_2 composer = (V.o_2) composerObject;
        ((Number) changed).intValue();
        // Bit 0 of flags is forced on before Z0_2.a, so stored flags 0 and 1 both pass 1. The int
        // read from changed is never passed to this call.
        DebugMenuKt.CopyPushTokenButton(Z0_2.a(this.flags | 1), composer, this.state, this.onClick);
        return Unit.INSTANCE;
    }
}
