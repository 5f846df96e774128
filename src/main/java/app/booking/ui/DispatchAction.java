/*
 * Binds a BookingCardModel to a one-argument dispatch function so it can be run later with no
 * arguments.
 */
package app.booking.ui;

import app.ui.booking.BookingCardModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DispatchAction implements Function0 {
    public final Function1 dispatch;

    public final BookingCardModel model;

    public DispatchAction(Function1 dispatch, BookingCardModel model) {
        this.dispatch = dispatch;
        this.model = model;
    }

    /**
     * Passes the model captured at construction; dispatch's return value is dropped and
     * Unit.INSTANCE returned instead.
     */
    @Override
    public final Object invoke() {
        dispatch.invoke(model);
        return Unit.INSTANCE;
    }

}
