/*
 * Function1 that forwards an incoming BaseError to the static BookingDetailViewModel.publishError
 * together with the captured view model.
 */
package app.navigation.bookingactions;

import app.core.BaseError;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RecordCallback implements Function1 {
    public final fr.quarevan.app.ui.module.booking.detail.BookingDetailViewModel viewModel;

    public RecordCallback(fr.quarevan.app.ui.module.booking.detail.BookingDetailViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object o) {
        // A non-null argument of any other type fails this cast with ClassCastException before
        // publishError runs.
        BaseError error = (BaseError) o;
        fr.quarevan.app.ui.module.booking.detail.BookingDetailViewModel.publishError(viewModel, error);
        return Unit.INSTANCE;
    }
}
