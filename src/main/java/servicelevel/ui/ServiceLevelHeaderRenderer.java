/*
 * Function that calls ServiceLevelHeader again with the item and event callback it captured,
 * taking the composer from its first argument.
 */
package servicelevel.ui;

import app.util.ComposeUtils;
import app.util.Composer;

import fr.quarevan.app.ui.module.g7connect.servicelevel.ServiceLevelScreenKt;
import fr.quarevan.app.ui.module.g7connect.servicelevel.ServiceLevelUiState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ServiceLevelHeaderRenderer implements Function2 {
    public final ServiceLevelUiState.ServiceLevelContent.ServiceLevelItem $item;
    public final Function1 $onEvent;
    public final int $$changed;

    public ServiceLevelHeaderRenderer(ServiceLevelUiState.ServiceLevelContent.ServiceLevelItem item, Function1 onEvent, int changed) {
        this.$item = item;
        this.$onEvent = onEvent;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // Bit 0 is forced on before the flags pass through updateChangedFlags, so a captured 4
        // goes in as 5.
        int updateChangedFlags = ComposeUtils.updateChangedFlags(this.$$changed | 1);
        ServiceLevelScreenKt.ServiceLevelHeader(this.$item, this.$onEvent, (Composer) obj, updateChangedFlags);
        return Unit.a;
    }
}
