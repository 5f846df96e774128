/*
 * Assembles a PagingController for a BookingsViewModel on each invoke. A scope value comes from
 * s0_2.a on the view model, and five callback objects are built that all capture that same view
 * model. These are passed, with the captured LoadBookingPageUseCase, to the controller constructor
 * in a fixed order.
 */
package app.booking.ui;

import androidx.lifecycle.s0_2;

import app.booking.LoadBookingPageUseCase;

import fr.quarevan.app.ui.module.booking.bookings.BookingsViewModel;

import kotlin.jvm.functions.Function0;

public final class BookingsViewModelProvider implements Function0 {
    public final BookingsViewModel viewModel;
    public final LoadBookingPageUseCase loadBookingPageUseCase;

    public BookingsViewModelProvider(BookingsViewModel viewModel, LoadBookingPageUseCase loadBookingPageUseCase) {
        this.viewModel = viewModel;
        this.loadBookingPageUseCase = loadBookingPageUseCase;
    }

    /**
     * No caching: each call yields a new controller and new handlers, so two calls give two
     * controllers sharing one view model and one loader.
     */
    @Override
    public final Object invoke() {
        BookingsViewModel viewModel = this.viewModel;
        z2.a_2 scope = s0_2.a(viewModel);
        BookingsStateRefresher refresher =
                new BookingsStateRefresher(viewModel);
        BookingsPageHandler pageHandler =
                new BookingsPageHandler(viewModel);
        BookingsListHandler listHandler = new BookingsListHandler(viewModel);
        BookingsResponseHandler responseHandler = new BookingsResponseHandler(viewModel);
        BookingsResultHandler resultHandler = new BookingsResultHandler(viewModel);
        LoadBookingPageUseCase loader = this.loadBookingPageUseCase;
        // The order is scope, loader, refresher, then the page, list, response and result
        // handlers; the constructor tells them apart only by position.
        return new PagingController(scope, loader, refresher, pageHandler, listHandler, responseHandler, resultHandler);
    }
}
