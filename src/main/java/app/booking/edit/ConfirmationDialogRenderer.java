/*
 * Adapts BookingEditScreenKt.ConfirmationDialog to a two-argument function, forwarding the
 * captured content state, MutableState, click callback and flags on each invoke.
 */
package app.booking.edit;

import fr.quarevan.app.ui.module.booking.edit.BookingEditScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableState;

public final class ConfirmationDialogRenderer implements Function2 {
    public final fr.quarevan.app.ui.module.booking.edit.BookingEditionState.Content sectionState;
    /**
     * The MutableState object itself is passed on, so the dialog reads its value when it runs, not
     * a value fixed when this renderer was built.
     */
    public final MutableState fieldValue;
    public final Function0 onClick;
    public final int changeFlags;

    public ConfirmationDialogRenderer(fr.quarevan.app.ui.module.booking.edit.BookingEditionState.Content sectionState, MutableState fieldValue, Function0 onClick, int changeFlags) {
        this.sectionState = sectionState;
        this.fieldValue = fieldValue;
        this.onClick = onClick;
        this.changeFlags = changeFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        V.o_2 composer = (V.o_2) obj;
        // The second argument is ignored and the first must be a V.o_2; the value 1 is ORed into
        // changeFlags, so 2 becomes 3.
        int flags = V.Z0_2.a(changeFlags | 1);
        BookingEditScreenKt.ConfirmationDialog(sectionState, fieldValue, onClick, composer, flags);
        return Unit.INSTANCE;
    }
}
