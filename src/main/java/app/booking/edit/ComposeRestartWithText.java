/*
 * Holds the arguments of one BookingEditScreenKt.TextInputItem call, including the text and its
 * change callback, so the call can run again as a two-argument Kotlin function. Each invoke call
 * passes the composer from its first argument along with the stored values.
 */
package app.booking.edit;

import fr.quarevan.app.ui.module.booking.edit.BookingEditScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeRestartWithText implements Function2 {
    public final fr.quarevan.app.ui.module.booking.edit.BookingEditState.Content editor;
    public final int flags;
    public final Function1 onChange;
    public final String text;

    public ComposeRestartWithText(fr.quarevan.app.ui.module.booking.edit.BookingEditState.Content editor, String text, Function1 onChange, int flags) {
        this.editor = editor;
        this.text = text;
        this.onChange = onChange;
        this.flags = flags;
    }

    // Re-runs the composable with the caller's changed flags.
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        V.o_2 composer = (V.o_2) composerArg;
        ((Integer) changedArg).intValue();
        // The flags passed on come from the stored field with bit 0 set. For example, 2 becomes 3,
        // and 3 stays 3, before going through V.Z0_2.a.
        int changedFlags = V.Z0_2.a(this.flags | 1);
        BookingEditScreenKt.TextInputItem(this.editor, this.text, this.onChange, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
