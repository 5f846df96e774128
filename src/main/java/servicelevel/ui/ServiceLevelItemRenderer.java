/*
 * Function that calls ServiceLevelRow again with the content and event callback it captured,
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

public final class ServiceLevelItemRenderer implements Function2 {
    public final int $$changed;
    public final Function1 $onEvent;
    public final ServiceLevelUiState.ServiceLevelContent $this_ServiceLevelRow;

    public ServiceLevelItemRenderer(ServiceLevelUiState.ServiceLevelContent content, Function1 onEvent, int i) {
        this.$this_ServiceLevelRow = content;
        this.$onEvent = onEvent;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // Bit 0 is forced on before the flags pass through updateChangedFlags, so a captured 2
        // goes in as 3.
        int updateChangedFlags = ComposeUtils.updateChangedFlags(this.$$changed | 1);
        ServiceLevelScreenKt.ServiceLevelRow(this.$this_ServiceLevelRow, this.$onEvent, (Composer) obj, updateChangedFlags);
        return Unit.a;
    }
}
