/*
 * Repeats BookingDetailsKt.DetailRows for a captured BookingDetailsUiModel when invoked with an
 * o_2 instance and an Integer whose value goes unused. The stored flags get bit 0 set before
 * Z0_2.a, so 4 becomes 5.
 */
package app.ui.compose3;

import V.Z0_2;
import V.o_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SettingsRowToggle implements Function2 {

    public final BookingDetailsUiModel state;
    public final int changed;

    public SettingsRowToggle(BookingDetailsUiModel state, int changed) {
        this.state = state;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object top) {
        ((Integer) top).intValue();
        int changed = Z0_2.a(this.changed | 1);
        BookingDetailsKt.DetailRows(this.state, (o_2) composer, changed);
        return Unit.INSTANCE;
    }
}
