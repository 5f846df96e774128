/*
 * Turns a selected index into the BookingDetailAction stored at that position of state.actions and
 * passes it to the wrapped callback.
 */
package app.navigation.bookingactions;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ItemSelectionCallback implements Function1 {
    public final Function1 callback;
    public final fr.quarevan.app.ui.module.booking.detail.BookingDetailState.BookingUiModel state;

    public ItemSelectionCallback(Function1 callback, fr.quarevan.app.ui.module.booking.detail.BookingDetailState.BookingUiModel state) {
        this.callback = callback;
        this.state = state;
    }

    @Override
    public final Object invoke(Object o) {
        // The argument must be an Integer within the bounds of state.actions; for example, 2
        // selects the action of the third entry.
        int intValue = (Integer) o;
        fr.quarevan.app.ui.module.booking.detail.BookingDetailAction action = state.actions.get(intValue).action;
        this.callback.invoke(action);
        return Unit.INSTANCE;
    }
}
