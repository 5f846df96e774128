/*
 * No-argument callback that sends one action to a screen's view model, with mode choosing the
 * screen. Non-zero mode treats target as a BookingEditionFragment and sends OnOption. Zero treats
 * it as a G7ConnectFragment and sends EditServiceLevelEvent. It always returns Unit.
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

public final class FragmentActionRunner implements Function0 {
    /**
     * Must match target's concrete type: any non-zero value needs a BookingEditionFragment and
     * zero needs a G7ConnectFragment, or invoke throws ClassCastException.
     */
    public final int mode;
    public final ViewModelDialog target;

    /**
     * Stores the pair without checking that mode and target agree, so a mismatch only shows up
     * when invoke runs.
     */
    public FragmentActionRunner(ViewModelDialog dialog, int i) {
        this.mode = i;
        this.target = dialog;
    }

    @Override
    public Object invoke() {
        if (this.mode != 0) {
            BookingEditionFragment bookingEditionFragment = (BookingEditionFragment) this.target;
            KProperty<Object>[] delegates = BookingEditionFragment.properties;
            bookingEditionFragment.getViewModel().onEvent(BookingEditEvent.OnOption.INSTANCE);
        } else {
            G7ConnectFragment g7ConnectFragment = (G7ConnectFragment) this.target;
            G7ConnectViewModel viewModel = g7ConnectFragment.getViewModel();
            viewModel.onAction(G7ConnectEvent.EditServiceLevelEvent.Instance);
        }
        return Unit.INSTANCE;
    }
}
