/*
 * A no-argument callback that sends MenuEvent.Credits to the host fragment's view model each time
 * it is invoked, then returns Unit.
 */
package app.menu2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionInvoker implements Function0 {
    public final MenuFragment host;

    public ActionInvoker(MenuFragment g7ConnectFragment2) {
        this.host = g7ConnectFragment2;
    }

    @Override
    public final Object invoke() {
        this.host.getViewModel().handleAction(MenuEvent.Credits.INSTANCE);
        return Unit.INSTANCE;
    }
}
