package app.booking.ui;

import V.Z0_2;
import V.o_2;

import fr.quarevan.app.ui.module.booking.bookings.BookingsScreenKt;

import i0.i_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Re-invokes BookingsHeader with the stored modifier. The flags get their lowest bit set, and the
 * changed argument is ignored.
 */
public final class BookingsRefreshInvoker implements Function2 {

    public final i_2 modifier;
    public final int flags;

    public BookingsRefreshInvoker(i_2 modifier, int flags) {

        this.modifier = modifier;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        o_2 composer = (o_2) composerObject;
        int _updated = Z0_2.a(flags | 1);
        i_2 context = this.modifier;
        BookingsScreenKt.BookingsHeader(context, composer, _updated);
        return Unit.INSTANCE;
    }
}
