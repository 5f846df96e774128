/*
 * Adapts BookingEditScreenKt.SubmitButton to a two-argument function, forwarding the captured
 * content state, modifier, close callback and flags on each invoke.
 */
package app.booking.edit;

import fr.quarevan.app.ui.module.booking.edit.BookingEditScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

public final class SubmitButtonRenderer implements Function2 {
    public final fr.quarevan.app.ui.module.booking.edit.BookingEditionState.Content sectionState;
    public final Modifier dateSelection;
    public final Function0 onClose;
    public final int changeFlags;

    public SubmitButtonRenderer(fr.quarevan.app.ui.module.booking.edit.BookingEditionState.Content sectionState, Modifier dateSelection, Function0 onClose, int changeFlags) {
        this.sectionState = sectionState;
        this.dateSelection = dateSelection;
        this.onClose = onClose;
        this.changeFlags = changeFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        V.o_2 composer = (V.o_2) obj;
        // The first argument must be a V.o_2 and the second is ignored; the value 1 is ORed into
        // changeFlags before V.Z0_2.a, so 2 becomes 3.
        int flags = V.Z0_2.a(changeFlags | 1);
        BookingEditScreenKt.SubmitButton(sectionState, dateSelection, onClose, composer, flags);
        return Unit.INSTANCE;
    }
}
