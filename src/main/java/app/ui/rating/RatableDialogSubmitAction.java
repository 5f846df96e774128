/*
 * Callback that sends BookingRatableAction.NoMore to the dialog fragment's view model and returns
 * Unit. It carries no rating data, so the whole effect of this callback is decided inside
 * handleAction.
 */
package app.ui.rating;

import fr.quarevan.app.ui.module.booking.rating.bookingratable.BookingRatableAction;
import fr.quarevan.app.ui.module.booking.rating.bookingratable.BookingRatableDialogFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RatableDialogSubmitAction implements Function0 {
    public final BookingRatableDialogFragment fragment;

    public RatableDialogSubmitAction(BookingRatableDialogFragment bookingRatableDialogFragment) {
        this.fragment = bookingRatableDialogFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.fragment.getViewModel().handleAction(BookingRatableAction.NoMore.INSTANCE);
        return Unit.INSTANCE;
    }
}
