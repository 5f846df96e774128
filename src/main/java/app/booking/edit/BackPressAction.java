/*
 * Function0 callback that makes the fragment's host activity handle a back press, then returns
 * Unit.INSTANCE.
 */
package app.booking.edit;

import fr.quarevan.app.ui.module.booking.edit.BookingEditionFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BackPressAction implements Function0 {
    public final BookingEditionFragment fragment;

    public BackPressAction(BookingEditionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // requireActivity throws IllegalStateException if the fragment is not attached to an
        // activity when this runs.
        this.fragment.requireActivity().onBackPressed();
        return Unit.INSTANCE;
    }
}
