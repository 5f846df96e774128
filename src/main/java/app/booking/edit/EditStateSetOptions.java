/*
 * Copies a BookingEditViewModel.State2 by passing values from the captured BookingDetail, Partner
 * and option list to copyState$default.
 */
package app.booking.edit;

import java.util.List;

import fr.quarevan.app.ui.module.booking.edit.BookingEditViewModel;

import kotlin.jvm.functions.Function1;

public final class EditStateSetOptions implements Function1 {
    public final app.booking2.BookingDetail quoteRequest;
    public final app.booking2.Partner vehicleCategory;
    public final List extraOptions;

    public EditStateSetOptions(app.booking2.BookingDetail quoteRequest, app.booking2.Partner vehicleCategory, List extraOptions) {
        this.quoteRequest = quoteRequest;
        this.vehicleCategory = vehicleCategory;
        this.extraOptions = extraOptions;
    }

    @Override
    public final Object invoke(Object obj) {
        BookingEditViewModel.State2 state = (BookingEditViewModel.State2) obj;
        // Mask 33546177 is 2^25−1 minus 8254, which clears bits 1–5 and 13; set bits keep current
        // values. quoteRequest is dereferenced four times, so a null one throws
        // NullPointerException.
        return BookingEditViewModel.State2.copyState$default(
                state, null, this.quoteRequest.booking, this.quoteRequest.departurePoi, this.quoteRequest.departureFavorite,
                this.quoteRequest.arrivalFavorite, this.vehicleCategory, false, null, false, null, false, null,
                this.extraOptions, null, null, false, null, null, false, false, null, null, null, 33546177);
    }
}
