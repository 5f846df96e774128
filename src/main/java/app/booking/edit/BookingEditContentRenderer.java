/*
 * Wraps a call to BookingEditScreenKt.BookingEditContent as a two-argument function: the content
 * state, modifier, cell actions and flags are fixed at construction, and each invoke supplies only
 * the first argument, cast to V.o_2.
 */
package app.booking.edit;

import fr.quarevan.app.ui.module.booking.edit.BookingEditScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

public final class BookingEditContentRenderer implements Function2 {
    public final fr.quarevan.app.ui.module.booking.edit.BookingEditionState.Content sectionState;
    public final Modifier dateSelection;
    public final BookingEditionCellActions editViewModel;
    public final int changeFlags;

    public BookingEditContentRenderer(fr.quarevan.app.ui.module.booking.edit.BookingEditionState.Content sectionState, Modifier dateSelection, BookingEditionCellActions editViewModel, int changeFlags) {
        this.sectionState = sectionState;
        this.dateSelection = dateSelection;
        this.editViewModel = editViewModel;
        this.changeFlags = changeFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        V.o_2 composer = (V.o_2) obj;
        // The second argument is ignored; the value 1 is ORed into changeFlags before V.Z0_2.a, so
        // flags 6 become 7 and 7 stays 7.
        int flags = V.Z0_2.a(changeFlags | 1);
        BookingEditScreenKt.BookingEditContent(sectionState, dateSelection, editViewModel, composer, flags);
        return Unit.INSTANCE;
    }
}
