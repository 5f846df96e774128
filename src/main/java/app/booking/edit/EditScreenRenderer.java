/*
 * Adapts BookingEditScreenKt.BookingEditScreen to a two-argument function: the whole edition
 * state, modifier, close callback, cell actions and flags are captured at construction and
 * forwarded on each invoke.
 */
package app.booking.edit;

import fr.quarevan.app.ui.module.booking.edit.BookingEditScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

public final class EditScreenRenderer implements Function2 {
    public final fr.quarevan.app.ui.module.booking.edit.BookingEditionState editState;
    public final Modifier dateSelection;
    public final Function0 onClose;
    public final BookingEditionCellActions onAction;
    public final int changeFlags;

    public EditScreenRenderer(fr.quarevan.app.ui.module.booking.edit.BookingEditionState editState, Modifier dateSelection, Function0 onClose, BookingEditionCellActions onAction, int changeFlags) {
        this.editState = editState;
        this.dateSelection = dateSelection;
        this.onClose = onClose;
        this.onAction = onAction;
        this.changeFlags = changeFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        V.o_2 composer = (V.o_2) obj;
        // The first argument is cast to V.o_2 and the second is ignored; changeFlags has the value
        // 1 ORed in before V.Z0_2.a, so 0 becomes 1.
        int flags = V.Z0_2.a(changeFlags | 1);
        BookingEditScreenKt.BookingEditScreen(editState, dateSelection, onClose, onAction, composer, flags);
        return Unit.INSTANCE;
    }
}
