/*
 * Callback that sends BookingRatableAction.NotNow to the BookingRatableDialogFragment's view model
 * and returns Unit. The action is identical to the one RatableDialogCloseAction sends, so the view
 * model cannot tell which of the two fired.
 */
package app.ui.rating;

import fr.quarevan.app.ui.module.booking.rating.bookingratable.BookingRatableAction;
import fr.quarevan.app.ui.module.booking.rating.bookingratable.BookingRatableDialogFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RatableDialogDismissAction implements Function0 {
    public final BookingRatableDialogFragment fragment;

    public RatableDialogDismissAction(BookingRatableDialogFragment bookingRatableDialogFragment) {
        this.fragment = bookingRatableDialogFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.fragment.getViewModel().handleAction(BookingRatableAction.NotNow.INSTANCE);
        return Unit.INSTANCE;
    }
}
