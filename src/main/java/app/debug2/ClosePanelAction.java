/*
 * Function0 that runs the onLaunch callback of the stored DebugConfigurationActions.
 */
package app.debug2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ClosePanelAction implements Function0<Unit> {
    public final DebugConfigurationActions owner;

    public ClosePanelAction(DebugConfigurationActions debugConfigurationActions) {
        this.owner = debugConfigurationActions;
    }

    @Override // kotlin.jvm.functions.Function0
    public Unit invoke() {
        // getOnLaunch() is read on each invoke rather than captured once, so a different callback
        // returned later is the one that runs.
        this.owner.getOnLaunch().invoke();
        return Unit.INSTANCE;
    }
}
