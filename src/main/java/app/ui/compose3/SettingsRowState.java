/*
 * Deferred BookingDetailsKt.BookingDetails call holding a BookingDetailsUiModel, a Modifier and
 * two ints. invoke takes the o_2 instance from its first argument and ignores the value of the
 * Integer second one.
 */
package app.ui.compose3;

import V.Z0_2;
import V.o_2;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SettingsRowState implements Function2 {

    public final BookingDetailsUiModel state;
    public final Modifier style;
    public final int changed;
    public final int mask;

    public SettingsRowState(BookingDetailsUiModel state, Modifier style, int changed, int mask) {
        this.state = state;
        this.style = style;
        this.changed = changed;
        this.mask = mask;
    }

    @Override
    public final Object invoke(Object composer, Object top) {
        ((Integer) top).intValue();
        int changed = Z0_2.a(this.changed | 1);
        // mask is forwarded untouched. Only changed passes through the OR and Z0_2.a.
        BookingDetailsKt.BookingDetails(this.state, this.style, (o_2) composer, changed, this.mask);
        return Unit.INSTANCE;
    }
}
