/*
 * Resets the bookings state: each invoke builds a BookingsContent.Reset with a null argument and
 * writes it into the view model's mutableState.
 */
package app.booking.ui;

import Si.l0_2;

import fr.quarevan.app.ui.module.booking.bookings.BookingsContent;
import fr.quarevan.app.ui.module.booking.bookings.BookingsViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BookingsStateRefresher implements Function0 {
    public final BookingsViewModel viewModel;

    public BookingsStateRefresher(BookingsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        l0_2 mutableStateFlow = this.viewModel.mutableState;
        // A new Reset object is made on every call, so repeated invokes each write a distinct
        // instance.
        BookingsContent.Reset reset = new BookingsContent.Reset(null);
        // Replaces the current state value with the reset state
        mutableStateFlow.j(null, reset);
        return Unit.INSTANCE;
    }
}
