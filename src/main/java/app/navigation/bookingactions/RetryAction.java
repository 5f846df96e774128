/*
 * Function0 that sends BookingDetailAction.RateTrip to the fragment's view model and returns Unit;
 * the view model is fetched from the fragment on each call.
 */
package app.navigation.bookingactions;

import fr.quarevan.app.ui.module.booking.detail.BookingDetailFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RetryAction implements Function0 {
    public final BookingDetailFragment fragment;

    public RetryAction(BookingDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        fragment.getViewModel().onAction(fr.quarevan.app.ui.module.booking.detail.BookingDetailAction.RateTrip.instance);
        return Unit.INSTANCE;
    }
}
