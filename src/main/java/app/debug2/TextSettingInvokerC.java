/*
 * Function2 that calls DebugMenuKt.KioskSection with a stored string, modifier, change callback
 * and flags, using the composer passed to each call.
 */
package app.debug2;

import V.Z0_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TextSettingInvokerC implements Function2 {
    public final String text;
    public final androidx.compose.ui.Modifier state;
    public final Function1 onChange;
    public final int flags;

    /**
     * The values are fixed at construction, so only the composer can differ between calls.
     */
    public TextSettingInvokerC(String text, androidx.compose.ui.Modifier modifier, Function1 onChange, int flags) {
        this.text = text;
        this.state = modifier;
        this.onChange = onChange;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object composerObject, Object changed) {
        V.o_2 composer = (V.o_2) composerObject;
        ((Number) changed).intValue();
        // Bit 0 is forced on before Z0_2.a, so flags 10 becomes 11. The changed argument must be a
        // Number for its cast to succeed.
        DebugMenuKt.KioskSection(this.text, this.state, this.onChange, composer, Z0_2.a(this.flags | 1));
        return Unit.INSTANCE;
    }
}
