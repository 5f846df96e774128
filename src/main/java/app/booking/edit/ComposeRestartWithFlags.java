/*
 * Holds the arguments of one BookingEditScreenKt.ActionItem call so it can run again as a
 * two-argument Kotlin function. Each invoke call takes the composer from its first argument and
 * calls ActionItem with the stored editor and action.
 */
package app.booking.edit;

import fr.quarevan.app.ui.module.booking.edit.BookingEditScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeRestartWithFlags implements Function2 {
    public final fr.quarevan.app.ui.module.booking.edit.BookingEditState.Content editor;
    public final int flags;
    public final Function0 onAction;

    public ComposeRestartWithFlags(fr.quarevan.app.ui.module.booking.edit.BookingEditState.Content editor, Function0 onAction, int flags) {
        this.editor = editor;
        this.onAction = onAction;
        this.flags = flags;
    }

    // Re-runs the composable with the caller's changed flags.
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        // The cast throws ClassCastException if the first argument is not a V.o_2.
        V.o_2 composer = (V.o_2) composerArg;
        ((Integer) changedArg).intValue();
        // The flags passed on come from the stored field with bit 0 set. For example, 6 becomes 7,
        // and 7 stays 7, before going through V.Z0_2.a.
        int changedFlags = V.Z0_2.a(this.flags | 1);
        BookingEditScreenKt.ActionItem(this.editor, this.onAction, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
