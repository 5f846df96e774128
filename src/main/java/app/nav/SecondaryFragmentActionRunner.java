/*
 * No-argument callback that sends one fixed event to a screen's view model and returns Unit. The
 * screen's concrete fragment type depends on mode.
 */
package app.nav;

import fr.quarevan.app.ui.module.booking.edit.BookingEditEvent;
import fr.quarevan.app.ui.module.booking.edit.BookingEditionFragment;
import fr.quarevan.app.ui.module.g7connect.G7ConnectEvent;
import fr.quarevan.app.ui.module.g7connect.G7ConnectFragment;
import fr.quarevan.app.ui.module.g7connect.G7ConnectViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;

import ui.base.ViewModelDialog;

public final class SecondaryFragmentActionRunner implements Function0 {
    /**
     * Must agree with target: a non-zero mode with a G7ConnectFragment, or zero with a
     * BookingEditionFragment, makes the cast in invoke throw ClassCastException.
     */
    public final int mode;
    /**
     * Typed as ViewModelDialog so one field can carry either fragment, and invoke downcasts it
     * according to mode.
     */
    public final ViewModelDialog target;

    /**
     * Stores mode and target without checking that they agree, so a mismatch only shows up when
     * invoke runs.
     */
    public SecondaryFragmentActionRunner(ViewModelDialog dialog, int i) {
        this.mode = i;
        this.target = dialog;
    }

    @Override
    public Object invoke() {
        // Any non-zero mode sends OnBriroTec to the booking edit view model. Zero sends
        // EditPaymentEvent to the G7 Connect view model instead.
        if (this.mode != 0) {
            BookingEditionFragment bookingEditionFragment = (BookingEditionFragment) this.target;
            KProperty<Object>[] delegates = BookingEditionFragment.properties;
            bookingEditionFragment.getViewModel().onEvent(BookingEditEvent.OnBriroTec.INSTANCE);
        } else {
            G7ConnectFragment g7ConnectFragment = (G7ConnectFragment) this.target;
            G7ConnectViewModel viewModel = g7ConnectFragment.getViewModel();
            viewModel.onAction(G7ConnectEvent.EditPaymentEvent.Instance);
        }
        return Unit.INSTANCE;
    }
}
