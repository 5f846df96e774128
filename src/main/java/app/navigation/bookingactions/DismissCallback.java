/*
 * Function1 that ignores its Unit argument, posts Unit on the refresh relay of the booking view
 * model, and then reloads the booking.
 */
package app.navigation.bookingactions;

import androidx.lifecycle.P_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DismissCallback implements Function1 {
    public final fr.quarevan.app.ui.module.booking.detail.BookingDetailViewModel viewModel;

    public DismissCallback(fr.quarevan.app.ui.module.booking.detail.BookingDetailViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object o) {
        // A non-null argument of any type other than Unit fails this cast.
        Unit unit = (Unit) o;
        fr.quarevan.app.ui.module.booking.detail.BookingDetailViewModel viewModel = this.viewModel;
        P_2 refreshEvent = viewModel.refreshBookingViewModel.eventRelay;
        Unit result = Unit.INSTANCE;
        // Unit.INSTANCE is both the posted event and the returned value, and posting happens
        // before loadBooking() is called.
        De.b_2.postEvent(refreshEvent, result);
        viewModel.loadBooking();
        return result;
    }
}
