/*
 * Function2 that calls DebugMenuKt.GreenSkinSwitch with the boolean, modifier, change callback and
 * flags fixed at construction, using the composer passed to each invoke.
 */
package app.debug2;

import V.Z0_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BooleanSettingInvokerB implements Function2 {
    public final boolean enabled;
    public final androidx.compose.ui.Modifier state;
    public final Function1 onChange;
    public final int flags;

    /**
     * These are stored as given, and the argument order is rearranged only in invoke.
     */
    public BooleanSettingInvokerB(int flags, androidx.compose.ui.Modifier modifier, Function1 onChange, boolean enabled) {
        this.enabled = enabled;
        this.state = modifier;
        this.onChange = onChange;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object composerObject, Object changed) {
        V.o_2 composer = (V.o_2) composerObject;
        ((Number) changed).intValue();
        // Z0_2.a receives flags with bit 0 forced on, so flags 8 becomes 9. The changed argument
        // must be a Number, or the cast throws, but its value is not passed on.
        DebugMenuKt.GreenSkinSwitch(Z0_2.a(this.flags | 1), composer, this.state, this.onChange, this.enabled);
        return Unit.INSTANCE;
    }
}
