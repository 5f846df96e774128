/*
 * Adapts BookingEditScreenKt.FlightNumberField to a two-argument function, with the content state,
 * click callback and flags captured when the object is built.
 */
package app.booking.edit;

import fr.quarevan.app.ui.module.booking.edit.BookingEditScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class FlightNumberFieldRenderer implements Function2 {
    public final fr.quarevan.app.ui.module.booking.edit.BookingEditionState.Content sectionState;
    public final Function0 onClick;
    public final int changeFlags;

    public FlightNumberFieldRenderer(fr.quarevan.app.ui.module.booking.edit.BookingEditionState.Content sectionState, Function0 onClick, int changeFlags) {
        this.sectionState = sectionState;
        this.onClick = onClick;
        this.changeFlags = changeFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        V.o_2 composer = (V.o_2) obj;
        // Only the first argument is used, cast to V.o_2; the value 1 is ORed into changeFlags
        // before V.Z0_2.a, so 10 becomes 11.
        int flags = V.Z0_2.a(changeFlags | 1);
        BookingEditScreenKt.FlightNumberField(sectionState, onClick, composer, flags);
        return Unit.INSTANCE;
    }
}
