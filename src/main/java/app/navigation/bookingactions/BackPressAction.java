/*
 * Function0 that calls d() on the hosting activity's OnBackPressedDispatcher and returns Unit.
 */
package app.navigation.bookingactions;

import fr.quarevan.app.ui.module.booking.detail.BookingDetailFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BackPressAction implements Function0 {
    public final BookingDetailFragment fragment;

    public BackPressAction(BookingDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // requireActivity() throws IllegalStateException if the fragment is not attached to an
        // activity at the moment of invocation.
        fragment.requireActivity().getOnBackPressedDispatcher().d();
        return Unit.INSTANCE;
    }
}
