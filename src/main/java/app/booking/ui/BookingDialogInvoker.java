/*
 * Wraps one of two composable calls as a two-argument function. Built with a BookingsMode, it
 * renders BookingsScreenKt.BookingsModeButton; built with a PriceAndDurationState, it renders
 * BookingEditContentKt.EditScreen. Each constructor fixes kind, so invoke knows how to cast value.
 * The first invoke argument is cast to o_2 and passed on, and the second is ignored.
 */
package app.booking.ui;

import V.Z0_2;
import V.o_2;

import app.ui.paymentcard.BookingEditContentKt;

import fr.quarevan.app.ui.module.booking.bookings.BookingsMode;
import fr.quarevan.app.ui.module.booking.bookings.BookingsScreenKt;
import fr.quarevan.app.ui.module.booking.edit.BookingEditionState;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class BookingDialogInvoker implements Function2 {

    /**
     * Only kind tells which of the two types this holds, so the cast in invoke relies on the
     * constructor that set both.
     */
    public final Object value; // BookingsMode or PriceAndDurationState

    public final Function0 onAction;
    public final Modifier modifier;

    /**
     * Not passed as is: invoke sets its lowest bit and runs the result through Z0_2.a, so flags 2
     * goes in as 3.
     */
    public final int flags;

    public final int kind;


    /**
     * Sets kind 0, which pairs value with the BookingsMode cast in invoke.
     */
    public BookingDialogInvoker(BookingsMode mode, Function0 onAction, Modifier modifier, int flags) {
        this.kind = 0;
        this.value = mode;
        this.onAction = onAction;
        this.modifier = modifier;
        this.flags = flags;
    }

    /**
     * Sets kind 1; the modifier and action parameters come in the opposite order to the other
     * constructor, so callers must match them by type.
     */
    public BookingDialogInvoker(BookingEditionState.PriceAndDurationState state, Modifier modifier,
                                Function0 onAction, int flags) {
        this.kind = 1;
        this.value = state;
        this.modifier = modifier;
        this.onAction = onAction;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        o_2 composer = (o_2) composerObject;
        switch (kind) {
            case 0: {
                int _updated = Z0_2.a(flags | 1);
                Function0 action = this.onAction;
                Modifier context = this.modifier;
                BookingsMode mode = (BookingsMode) this.value;
                BookingsScreenKt.BookingsModeButton(mode, action, context, composer, _updated);
                return Unit.INSTANCE;
            }
            // Reached for kind 1, the only other value the constructors set.
            default: {
                int _updated = Z0_2.a(flags | 1);
                Modifier context = this.modifier;
                Function0 action = this.onAction;
                BookingEditionState.PriceAndDurationState state = (BookingEditionState.PriceAndDurationState) this.value;
                BookingEditContentKt.EditScreen(state, context, action, composer, _updated);
                return Unit.INSTANCE;
            }
        }
    }


}
