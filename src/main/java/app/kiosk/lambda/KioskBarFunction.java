/*
 * Captures a KioskState, four one-argument callbacks, an x0_2 value and a flags word. Each invoke
 * calls KioskScreenKt.KioskContent with them plus the received composer. Arguments keep the
 * constructor's order, with the composer placed before the flags.
 */
package app.kiosk.lambda;

import V.Z0_2;
import V.x0_2;

import fr.quarevan.app.ui.module.kiosk.KioskScreenKt;
import fr.quarevan.app.ui.module.kiosk.KioskState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class KioskBarFunction implements Function2 {
    public final KioskState kioskState;
    public final Function1 onTabSelected;
    public final Function1 onItemClick;
    public final Function1 onSearch;
    public final Function1 onDownload;
    public final x0_2 selectedTab;
    public final int flags;

    public KioskBarFunction(KioskState kioskState, Function1 onTabSelected, Function1 onItemClick, Function1 onSearch, Function1 onDownload, x0_2 selectedTab, int flags) {
        this.kioskState = kioskState;
        this.onTabSelected = onTabSelected;
        this.onItemClick = onItemClick;
        this.onSearch = onSearch;
        this.onDownload = onDownload;
        this.selectedTab = selectedTab;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        V.o_2 composer = (V.o_2) composerArg;
        ((Number) changedArg).intValue();
        // ORing with 1 sets bit 0 before Z0_2.a, e.g. flags 4 become 5. The second invoke argument
        // is cast to Number and otherwise unused.
        int updateChangedFlags = Z0_2.a(this.flags | 1);
        KioskScreenKt.KioskContent(this.kioskState, this.onTabSelected, this.onItemClick, this.onSearch, this.onDownload, this.selectedTab, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
