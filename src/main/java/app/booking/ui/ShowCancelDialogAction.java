/*
 * Sends a ShowCancelDialog event to the captured fragment's view model when invoked.
 */
package app.booking.ui;

import fr.quarevan.app.ui.module.booking.bookings.BookingsFragment;
import fr.quarevan.app.ui.module.booking.bookings.BookingsUiState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ShowCancelDialogAction implements Function0 {
    public final BookingsFragment fragment;

    public ShowCancelDialogAction(BookingsFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The view model is fetched through getViewModel on every call, so the event goes to whichever
     * one the fragment returns at that moment.
     */
    @Override
    public final Object invoke() {
        fragment.getViewModel().handleEvent(BookingsUiState.ShowCancelDialog.INSTANCE);
        return Unit.INSTANCE;
    }
}
