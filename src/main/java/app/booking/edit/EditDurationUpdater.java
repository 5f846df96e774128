/*
 * Turns an EditBookingInteractor.Response into an estimated-price state for the booking edit view
 * model. It adds the option price and the optional briroTecPrice to each metered price bound,
 * builds an EstimatedPrice holding both totals and their parts, and hands it to updateState as a
 * PriceStateUpdate.
 */
package app.booking.edit;

import app.adaptation.EditBookingInteractor;
import fr.quarevan.app.ui.module.booking.edit.BookingEditViewModel;
import app.account2.ServiceTypeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class EditDurationUpdater implements Function1 {
    public final fr.quarevan.app.ui.module.booking.edit.BookingEditViewModel editViewModel;

    public EditDurationUpdater(fr.quarevan.app.ui.module.booking.edit.BookingEditViewModel editViewModel) {
        this.editViewModel = editViewModel;
    }

    @Override
    public final Object invoke(Object response) {
        EditBookingInteractor.Response editBookingResponse = (EditBookingInteractor.Response) response;
        boolean supported = ServiceTypeKt.isGp(this.editViewModel.appBrand);
        int tripDuration = editBookingResponse.tripDuration;
        double minPrice = editBookingResponse.minEstimatedMeteredPrice;
        double optionPrice = editBookingResponse.optionPrice;
        Double waitingPrice = editBookingResponse.briroTecPrice;
        // A null briroTecPrice counts as 0, so with minimum 20, option 5 and no briroTecPrice
        // minTotal is 25; with briroTecPrice 2.5 it is 27.5.
        double minTotal = (waitingPrice != null ? waitingPrice.doubleValue() : 0.0d) + (minPrice + optionPrice);
        double maxPrice = editBookingResponse.maxEstimatedMeteredPrice;
        // maxTotal adds the same extras to maxEstimatedMeteredPrice, e.g. 30 + 5 + 2.5 = 37.5.
        double maxTotal = (waitingPrice != null ? waitingPrice.doubleValue() : 0.0d) + (optionPrice + maxPrice);
        BookingEditViewModel.State.PriceState.EstimatedPrice priceState = new BookingEditViewModel.State.PriceState.EstimatedPrice(tripDuration, supported, minTotal, maxTotal, maxPrice, minPrice, editBookingResponse.optionPrice, editBookingResponse.briroTecPrice);
        BookingEditViewModel bookingEditViewModel = this.editViewModel;
        bookingEditViewModel.updateState(bookingEditViewModel.currentState, true, new PriceStateUpdate(priceState));
        return Unit.INSTANCE;
    }
}
