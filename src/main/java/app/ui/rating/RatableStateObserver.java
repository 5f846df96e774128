/*
 * Booking-info callback that takes the BookingDetail from each BookingInfo and applies it to the
 * view model's current state through an UpdatePersonalAddressesTransform.
 */
package app.ui.rating;

import app.booking2.BookingDetail;
import app.booking2.BookingInfo;

import fr.quarevan.app.ui.module.booking.rating.bookingratable.BookingRatableViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RatableStateObserver implements Function1 {
    public final BookingRatableViewModel ratingScreen;

    public RatableStateObserver(BookingRatableViewModel bookingRatableViewModel) {
        this.ratingScreen = bookingRatableViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // A value that is not a BookingInfo throws ClassCastException before any state is read.
        BookingDetail bookingDetail = ((BookingInfo) obj).bookingDetail;
        BookingRatableViewModel bookingRatableViewModel = this.ratingScreen;
        BookingRatableViewModel.State2 state2 = bookingRatableViewModel.state;
        // With no current state the update is skipped and the detail is dropped. Info that arrives
        // before any state exists is lost here, not queued.
        if (state2 != null) {
            bookingRatableViewModel.updateState(state2, new UpdatePersonalAddressesTransform(bookingDetail, this.ratingScreen));
        }
        return Unit.INSTANCE;
    }
}
