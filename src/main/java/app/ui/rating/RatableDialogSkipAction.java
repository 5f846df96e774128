/*
 * Callback that, despite its name, sends BookingRatableAction.Rate to the dialog fragment's view
 * model, then returns Unit. Nothing else happens here; any closing or navigation follows only from
 * how handleAction treats Rate.
 */
package app.ui.rating;

import fr.quarevan.app.ui.module.booking.rating.bookingratable.BookingRatableAction;
import fr.quarevan.app.ui.module.booking.rating.bookingratable.BookingRatableDialogFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RatableDialogSkipAction implements Function0 {
    public final BookingRatableDialogFragment fragment;

    public RatableDialogSkipAction(BookingRatableDialogFragment bookingRatableDialogFragment) {
        this.fragment = bookingRatableDialogFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.fragment.getViewModel().handleAction(BookingRatableAction.Rate.INSTANCE);
        return Unit.INSTANCE;
    }
}
