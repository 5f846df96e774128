/*
 * Defers one of two placeholder composables: kind 0 calls BookingsScreenKt.LoadingIndicator, and
 * any other kind calls CommonComponents.EmptyState. Each call gets the captured modifier, invoke's
 * first argument cast to o_2, and flags adjusted by Z0_2.a.
 */
package app.booking.ui;

import V.Z0_2;
import V.o_2;

import app.ui.common.CommonComponents;

import fr.quarevan.app.ui.module.booking.bookings.BookingsScreenKt;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BookingsSectionInvoker implements Function2 {

    public final int kind;

    public final Modifier modifier;

    public final int flags;

    /**
     * The parameter order is flags, kind, modifier; swapping the two ints selects the wrong branch
     * without any error.
     */
    public BookingsSectionInvoker(int flags, int kind, Modifier modifier) {
        this.kind = kind;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        o_2 composer = (o_2) composerObject;
        switch (kind) {
            case 0: {
                int _updated = Z0_2.a(flags | 1);
                Modifier context = this.modifier;
                BookingsScreenKt.LoadingIndicator(context, composer, _updated);
                return Unit.INSTANCE;
            }
            // Any non-zero kind, including a negative one, renders the empty state.
            default: {
                int _updated = Z0_2.a(flags | 1);
                Modifier context = this.modifier;
                CommonComponents.EmptyState(context, composer, _updated);
                return Unit.INSTANCE;
            }
        }
    }
}
