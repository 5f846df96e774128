/*
 * Function that calls ServiceLevelSheet again with the state, three callbacks and modifier it
 * captured at creation. The composer comes from its first argument and the change flags from the
 * captured int.
 */
package servicelevel.ui;

import app.util.ComposeUtils;
import app.util.Composer;

import composeui.Modifier;

import fr.quarevan.app.ui.module.g7connect.servicelevel.ServiceLevelScreenKt;
import fr.quarevan.app.ui.module.g7connect.servicelevel.ServiceLevelUiState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ServiceLevelContentRenderer implements Function2 {
    public final ServiceLevelUiState $uiState;
    public final int $$changed;
    public final Function0 $onClose;
    public final Function0 $onDismiss;
    public final Function1 $onEvent;
    public final Modifier $modifier;

    public ServiceLevelContentRenderer(ServiceLevelUiState serviceLevelUiState, Function1 onEvent, Function0 onDismiss, Function0 onClose, Modifier modifier, int changed) {
        this.$uiState = serviceLevelUiState;
        this.$onEvent = onEvent;
        this.$onDismiss = onDismiss;
        this.$onClose = onClose;
        this.$modifier = modifier;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // Bit 0 is forced on before the flags pass through updateChangedFlags, so a captured 6
        // goes in as 7 and a captured 7 stays 7.
        int updateChangedFlags = ComposeUtils.updateChangedFlags(this.$$changed | 1);
        ServiceLevelScreenKt.ServiceLevelSheet(this.$uiState, this.$onEvent, this.$onDismiss, this.$onClose, this.$modifier, (Composer) obj, updateChangedFlags);
        return Unit.a;
    }
}
