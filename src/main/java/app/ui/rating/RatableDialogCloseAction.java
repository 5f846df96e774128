/*
 * Callback that sends BookingRatableAction.NotNow to the dialog fragment's view model and returns
 * Unit. It does not dismiss the fragment itself. It sends the same action as
 * RatableDialogDismissAction, so the view model handles both routes alike.
 */
package app.ui.rating;

import fr.quarevan.app.ui.module.booking.rating.bookingratable.BookingRatableAction;
import fr.quarevan.app.ui.module.booking.rating.bookingratable.BookingRatableDialogFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RatableDialogCloseAction implements Function0 {
    public final BookingRatableDialogFragment fragment;

    public RatableDialogCloseAction(BookingRatableDialogFragment bookingRatableDialogFragment) {
        this.fragment = bookingRatableDialogFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.fragment.getViewModel().handleAction(BookingRatableAction.NotNow.INSTANCE);
        return Unit.INSTANCE;
    }
}
