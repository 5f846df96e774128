/*
 * Holds the full argument set of KioskScreenKt.KioskScreen: screen and kiosk state, four
 * one-argument callbacks, a back callback, a menu action callback, a modifier and flags. Each
 * invoke replays that call with the composer it receives. Only the first invoke argument is used;
 * the second must be a Number and is discarded.
 */
package app.kiosk.lambda;

import V.Z0_2;

import fr.quarevan.app.ui.module.kiosk.KioskScreenKt;
import fr.quarevan.app.ui.module.kiosk.KioskScreenState;
import fr.quarevan.app.ui.module.kiosk.KioskState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

public final class KioskScreenFunction implements Function2 {
    public final KioskScreenState state;
    public final KioskState kioskState;
    public final Function1 onTabSelected;
    public final Function1 onItemClick;
    public final Function1 onSearch;
    public final Function1 onDownload;
    public final Function0 onBack;
    public final Function1 onMenuAction;
    public final Modifier modifier;
    public final int flags;

    /**
     * Constructor order equals the call order, so a parameter added to KioskScreen must be added
     * in the same slot here and in invoke.
     */
    public KioskScreenFunction(KioskScreenState state, KioskState kioskState, Function1 onTabSelected, Function1 onItemClick, Function1 onSearch, Function1 onDownload, Function0 onBack, Function1 onMenuAction, Modifier modifier, int flags) {
        this.state = state;
        this.kioskState = kioskState;
        this.onTabSelected = onTabSelected;
        this.onItemClick = onItemClick;
        this.onSearch = onSearch;
        this.onDownload = onDownload;
        this.onBack = onBack;
        this.onMenuAction = onMenuAction;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        V.o_2 composer = (V.o_2) composerArg;
        ((Number) changedArg).intValue();
        // Bit 0 is forced on before Z0_2.a: captured flags 0 become 1, and 6 become 7.
        int updateChangedFlags = Z0_2.a(this.flags | 1);
        Function1 onMenuAction = this.onMenuAction;
        Modifier modifier = this.modifier;
        // The composer goes second to last, just before the adjusted flags, after the modifier.
        KioskScreenKt.KioskScreen(this.state, this.kioskState, this.onTabSelected, this.onItemClick, this.onSearch, this.onDownload, this.onBack, onMenuAction, modifier, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
