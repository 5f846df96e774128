/*
 * No-argument callback that sends BookingEditEvent.OnPaymentChoice to the stored fragment's view
 * model and returns Unit.
 */
package app.booking.edit;

import fr.quarevan.app.ui.module.booking.edit.BookingEditEvent;
import fr.quarevan.app.ui.module.booking.edit.BookingEditionFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;

public final class ShowFragmentAction implements Function0 {
    public final BookingEditionFragment fragment;

    public ShowFragmentAction(BookingEditionFragment bookingEditionFragment) {
        this.fragment = bookingEditionFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The view model is fetched through the fragment on every call rather than kept in a
        // field.
        this.fragment.getViewModel().onAction(BookingEditEvent.OnPaymentChoice.INSTANCE);
        return Unit.INSTANCE;
    }
}
