/*
 * Selects the home tab. It sets the shared MutableIntState to 0, then passes KioskTab.KioskHomeTab
 * to onTabSelected. The state is written before the callback runs, so the callback already sees
 * index 0.
 */
package app.kiosk.lambda;

import androidx.compose.runtime.MutableIntState;

import fr.quarevan.app.ui.module.kiosk.KioskTab;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SelectFirstTabHandler implements Function0 {
    public final MutableIntState selectedTab;
    public final Function1 onTabSelected;

    public SelectFirstTabHandler(MutableIntState selectedTab, Function1 onTabSelected) {
        this.selectedTab = selectedTab;
        this.onTabSelected = onTabSelected;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.selectedTab.setIntValue(0);
        KioskTab kioskTab = KioskTab.KioskHomeTab.INSTANCE;
        this.onTabSelected.invoke(kioskTab);
        return Unit.INSTANCE;
    }
}
