/*
 * Function0 that sends SettingsEvent.CopyFirebasePushToken to the view model obtained from the
 * stored DebugFragment.
 */
package app.debug2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ClearCacheAction implements Function0 {
    public final DebugFragment viewModel;

    public ClearCacheAction(DebugFragment debugFragment) {
        this.viewModel = debugFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        // getViewModel() is called on every invoke, so the event goes to whatever view model the
        // fragment returns at that moment.
        this.viewModel.getViewModel().handleAction(SettingsEvent.CopyFirebasePushToken.INSTANCE);
        return Unit.INSTANCE;
    }
}
