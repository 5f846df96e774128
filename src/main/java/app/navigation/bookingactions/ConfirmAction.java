/*
 * Function0 that sends BookingDetailAction.ConfirmCallCancelled to the fragment's view model and
 * returns Unit. The view model is looked up from the fragment on each invocation, not stored here.
 */
package app.navigation.bookingactions;

import fr.quarevan.app.ui.module.booking.detail.BookingDetailFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ConfirmAction implements Function0 {
    public final BookingDetailFragment fragment;

    public ConfirmAction(BookingDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        fragment.getViewModel().onAction(fr.quarevan.app.ui.module.booking.detail.BookingDetailAction.ConfirmCallCancelled.instance);
        return Unit.INSTANCE;
    }
}
