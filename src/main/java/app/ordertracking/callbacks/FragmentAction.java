/*
 * Callback whose int variant picks both the fragment class the held t_2 is cast to and the action
 * taken. Variant 0 sends OnCloseConfirmCall to the order tracking view model. Any other value
 * drives the booking confirmation dialog.
 */
package app.ordertracking.callbacks;

import androidx.fragment.app.t_2;

import app.bookingconfirmation.BookingConfirmationDialogFragment;
import app.bookingconfirmation.BookingConfirmationEvent;

import fr.quarevan.app.ui.module.ordertracking.OrderTrackingFragment;
import fr.quarevan.app.ui.module.ordertracking.OrderTrackingIntents;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FragmentAction implements Function0 {

    public final int variant;

    /**
     * Must be an OrderTrackingFragment when variant is 0 and a BookingConfirmationDialogFragment
     * otherwise, or invoke throws ClassCastException.
     */
    public final t_2 fragment;

    public FragmentAction(t_2 fragment, int variant) {
        this.variant = variant;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                ((OrderTrackingFragment) this.fragment).getViewModel().onIntent(OrderTrackingIntents.OnCloseConfirmCall.INSTANCE);
                return Unit.INSTANCE;
            default:
                BookingConfirmationDialogFragment dialogFragment = (BookingConfirmationDialogFragment) this.fragment;
                // The close result is sent before SeeBookingEvent reaches the dialog's view model.
                dialogFragment.sendCloseResult();
                dialogFragment.getViewModel().onEvent(BookingConfirmationEvent.SeeBookingEvent.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
