/*
 * Two-argument callback that calls KioskScreenKt.KioskScreen with the stored KioskState and two
 * callbacks, then the first argument it receives and the stored changed value with bit 0 set.
 */
package app.ui.compose;

import V.Z0_2;
import V.o_2;

import fr.quarevan.app.ui.module.kiosk.KioskState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class KioskUpdater implements Function2 {
    public final KioskState state;
    public final Function1 firstCallback;
    public final Function1 secondCallback;
    public final int changed;

    public KioskUpdater(KioskState kioskState, Function1 function1, Function1 function12, int i) {
        this.state = kioskState;
        this.firstCallback = function1;
        this.secondCallback = function12;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument must be a non-null Integer, or the cast or unboxing throws.
        int intValue = ((Integer) obj2).intValue();
        KioskScreenKt.KioskScreen(this.state, this.firstCallback, this.secondCallback, (o_2) obj, Z0_2.a(this.changed | 1));
        return Unit.INSTANCE;
    }
}
