/*
 * Keeps a tab title, an x0_2 value, an index, a click callback, a modifier and flags. It replays
 * KioskScreenKt.KioskTabItem with them and the composer on each invoke. Argument order matches the
 * constructor, with the composer just before the flags.
 */
package app.kiosk.lambda;

import V.Z0_2;
import V.x0_2;

import fr.quarevan.app.ui.module.kiosk.KioskScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

public final class KioskDialogFunction implements Function2 {
    public final String title;
    public final x0_2 selectedTab;
    /**
     * The index is passed straight through to KioskTabItem; no range check happens here.
     */
    public final int index;
    public final Function0 onClick;
    public final Modifier modifier;
    public final int flags;

    public KioskDialogFunction(String title, x0_2 selectedTab, int index, Function0 onClick, Modifier modifier, int flags) {
        this.title = title;
        this.selectedTab = selectedTab;
        this.index = index;
        this.onClick = onClick;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        V.o_2 composer = (V.o_2) composerArg;
        ((Number) changedArg).intValue();
        // Bit 0 is forced on before Z0_2.a: captured flags 16 become 17. The second argument is
        // cast to Number and dropped.
        int updateChangedFlags = Z0_2.a(this.flags | 1);
        Function0 onClick = this.onClick;
        Modifier modifier = this.modifier;
        KioskScreenKt.KioskTabItem(this.title, this.selectedTab, this.index, onClick, modifier, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
