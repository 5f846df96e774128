/*
 * Wraps a call to KioskScreenKt.KioskTabRow. It keeps an x0_2 value, the tab selection callback, a
 * modifier and flags, and each invoke passes them on with the received composer.
 */
package app.kiosk.lambda;

import V.Z0_2;
import V.x0_2;

import fr.quarevan.app.ui.module.kiosk.KioskScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

public final class KioskComposeFunction implements Function2 {
    public final x0_2 selectedTab;
    public final Function1 onTabSelected;
    public final Modifier modifier;
    public final int flags;

    public KioskComposeFunction(x0_2 selectedTab, Function1 onTabSelected, Modifier modifier, int flags) {
        this.selectedTab = selectedTab;
        this.onTabSelected = onTabSelected;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        V.o_2 composer = (V.o_2) composerArg;
        ((Number) changedArg).intValue();
        // Bit 0 of the captured flags is set before Z0_2.a, e.g. 0 becomes 1 while 3 stays 3. The
        // second argument must be a Number but is not used.
        int updateChangedFlags = Z0_2.a(this.flags | 1);
        Function1 onTabSelected = this.onTabSelected;
        Modifier modifier = this.modifier;
        KioskScreenKt.KioskTabRow(this.selectedTab, onTabSelected, modifier, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
