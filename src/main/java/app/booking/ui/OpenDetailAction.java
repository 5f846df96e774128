/*
 * Sends a BookingsRefresh event to the view model of the captured BookingsFragment when invoked.
 */
package app.booking.ui;

import fr.quarevan.app.ui.module.booking.bookings.BookingsFragment;
import fr.quarevan.app.ui.module.booking.bookings.BookingsUiState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OpenDetailAction implements Function0 {
    public final BookingsFragment fragment;
    public OpenDetailAction(BookingsFragment fragment) {
        this.fragment = fragment;
    }
    /**
     * getViewModel is called on each invoke, not once at construction.
     */
    @Override
    public final Object invoke() {
        fragment.getViewModel().handleEvent(BookingsUiState.BookingsRefresh.INSTANCE);
        return Unit.INSTANCE;
    }
}
