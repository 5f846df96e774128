/*
 * Keeps a KioskScreenState, an x0_2 value, a back callback, a menu action callback, a modifier and
 * flags. Each invoke replays KioskScreenKt.KioskTopBar with them and the received composer.
 * Constructor order equals call order, with the composer inserted before the flags.
 */
package app.kiosk.lambda;

import V.Z0_2;
import V.x0_2;

import fr.quarevan.app.ui.module.kiosk.KioskScreenKt;
import fr.quarevan.app.ui.module.kiosk.KioskScreenState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

public final class KioskSectionFunction implements Function2 {
    public final KioskScreenState state;
    public final x0_2 selectedTab;
    public final Function0 onBack;
    public final Function1 onMenuAction;
    public final Modifier modifier;
    public final int flags;

    public KioskSectionFunction(KioskScreenState state, x0_2 selectedTab, Function0 onBack, Function1 onMenuAction, Modifier modifier, int flags) {
        this.state = state;
        this.selectedTab = selectedTab;
        this.onBack = onBack;
        this.onMenuAction = onMenuAction;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        V.o_2 composer = (V.o_2) composerArg;
        ((Number) changedArg).intValue();
        // Bit 0 is set before Z0_2.a, e.g. 10 becomes 11. The incoming second argument must be a
        // Number but does not affect the result.
        int updateChangedFlags = Z0_2.a(this.flags | 1);
        Function1 onMenuAction = this.onMenuAction;
        Modifier modifier = this.modifier;
        // The menu callback and modifier are copied to locals first, but the values passed are the
        // same as the fields.
        KioskScreenKt.KioskTopBar(this.state, this.selectedTab, this.onBack, onMenuAction, modifier, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
