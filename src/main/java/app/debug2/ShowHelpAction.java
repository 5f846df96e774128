/*
 * Function0 that sends SettingsEvent.Launch to the view model of the stored DebugFragment.
 */
package app.debug2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ShowHelpAction implements Function0 {
    public final DebugFragment viewModel;

    public ShowHelpAction(DebugFragment debugFragment) {
        this.viewModel = debugFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        // The fragment's getViewModel() is called on every invoke, so the event goes to whichever
        // view model it returns at that time.
        this.viewModel.getViewModel().handleAction(SettingsEvent.Launch.INSTANCE);
        return Unit.INSTANCE;
    }
}
