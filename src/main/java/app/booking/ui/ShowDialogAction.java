/*
 * Runs one of two callbacks chosen by kind: kind 0 sends DismissDialog to a BookingsFragment's
 * view model, and any other kind calls a one-argument function with true.
 */
package app.booking.ui;

import fr.quarevan.app.ui.module.booking.bookings.BookingsFragment;
import fr.quarevan.app.ui.module.booking.bookings.BookingsUiState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ShowDialogAction implements Function0 {
    /**
     * Value 0 requires target to be a BookingsFragment and any other value a Function1; a mismatch
     * throws ClassCastException in invoke.
     */
    public final int kind;
    public final Object target;

    public ShowDialogAction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                ((BookingsFragment) target).getViewModel().handleEvent(BookingsUiState.DismissDialog.INSTANCE);
                return Unit.INSTANCE;
            default: {
                Boolean b = Boolean.TRUE;
                ((Function1) target).invoke(b);
                return Unit.INSTANCE;
            }
        }
    }
}
