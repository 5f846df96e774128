/*
 * Defers a call to BookingsScreenKt.BookingsHeader with a captured modifier, supplying invoke's
 * first argument as the o_2 value and ignoring the second.
 */
package app.booking.ui;

import V.Z0_2;
import V.o_2;

import fr.quarevan.app.ui.module.booking.bookings.BookingsScreenKt;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BookingsRefreshInvoker implements Function2 {

    public final Modifier modifier;
    public final int flags;

    public BookingsRefreshInvoker(Modifier modifier, int flags) {

        this.modifier = modifier;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        o_2 composer = (o_2) composerObject;
        // flags gets its lowest bit set and passes through Z0_2.a; that result, not flags itself,
        // is the last argument.
        int _updated = Z0_2.a(flags | 1);
        Modifier context = this.modifier;
        BookingsScreenKt.BookingsHeader(context, composer, _updated);
        return Unit.INSTANCE;
    }
}
