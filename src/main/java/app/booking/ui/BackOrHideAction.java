/*
 * Runs one of two callbacks chosen by kind: kind 0 sends a back press to the activity hosting a
 * BookingsFragment, and any other kind calls a one-argument function with false.
 */
package app.booking.ui;

import fr.quarevan.app.ui.module.booking.bookings.BookingsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class BackOrHideAction implements Function0 {
    /**
     * Value 0 requires target to be a BookingsFragment and any other value a Function1, or the
     * cast in invoke throws ClassCastException.
     */
    public final int kind;
    public final Object target;

    public BackOrHideAction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                BookingsFragment fragment = (BookingsFragment) target;
                // requireActivity throws IllegalStateException if the fragment is not attached.
                fragment.requireActivity().onBackPressed();
                return Unit.INSTANCE;
            }
            default: {
                Boolean t = Boolean.FALSE;
                ((Function1) target).invoke(t);
                return Unit.INSTANCE;
            }
        }
    }
}
