/*
 * Routes results returned to the booking edit screen into its view model by type: pick-up and
 * drop-off route points, a selected date, or a selected payment choice. Address and payment
 * updates are handed to Pi.f_2.b together with androidx.lifecycle.s0_2.a applied to the view
 * model; a date is first written into the state, then a DateChangeRefresh is handed off the same
 * way.
 */
package app.booking.edit;

import app.booking2.Favorite;
import fr.quarevan.app.ui.module.booking.edit.BookingEditViewModel;
import fr.quarevan.app.ui.module.booking.edit.PaymentChoiceUpdate;
import fr.quarevan.app.ui.module.home.overlays.bottomsheet.paymentchoice.PaymentChoiceResult;
import fr.quarevan.app.ui.module.home.overlays.bottomsheet.selectdate.SelectDateResult;
import ui.destination.RoutePoint;
import stateupdates.StateUpdater;

public final class EditEventListener implements app.ui.navigation2.ResultHandler {
    public final BookingEditViewModel editViewModel;

    public EditEventListener(BookingEditViewModel editViewModel) {
        this.editViewModel = editViewModel;
    }

    @Override
    public final void onResult(Object obj) {
        BookingEditViewModel bookingEditViewModel = this.editViewModel;
        if (obj instanceof RoutePoint.PickUp) {
            Favorite favorite = ((RoutePoint.PickUp) obj).address;
            Pi.f_2.b(androidx.lifecycle.s0_2.a(bookingEditViewModel), null, null, new PickUpAddressUpdate(bookingEditViewModel, favorite, null), 3);
        } else if (obj instanceof RoutePoint.DropOff) {
            Favorite favorite = ((RoutePoint.DropOff) obj).address;
            Pi.f_2.b(androidx.lifecycle.s0_2.a(bookingEditViewModel), null, null, new DropOffAddressUpdate(bookingEditViewModel, favorite, null), 3);
        } else if (obj instanceof SelectDateResult.DateSelected) {
            SelectDateResult.DateSelected dateSelected = (SelectDateResult.DateSelected) obj;
            // Order matters: the date goes through updateState first, and only then is
            // DateChangeRefresh handed off, so that work follows the state change.
            bookingEditViewModel.updateState(bookingEditViewModel.currentState, true, new StateUpdater(dateSelected, 1));
            Pi.f_2.b(androidx.lifecycle.s0_2.a(bookingEditViewModel), null, null, new DateChangeRefresh(bookingEditViewModel, null), 3);
        } else if (obj instanceof PaymentChoiceResult) {
            PaymentChoiceResult paymentChoice = (PaymentChoiceResult) obj;
            // Only PaymentChoiceResult.Selected triggers an update; other PaymentChoiceResult
            // values, like any result type not matched above, are dropped without effect.
            if (paymentChoice instanceof PaymentChoiceResult.Selected) {
                Pi.f_2.b(androidx.lifecycle.s0_2.a(bookingEditViewModel), null, null, new PaymentChoiceUpdate(bookingEditViewModel, paymentChoice, null), 3);
            }
        }
    }
}
