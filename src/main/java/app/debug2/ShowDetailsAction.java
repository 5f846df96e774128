package app.debug2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Sends SettingsEvent.RenlaZo to the fragment's view model, which is fetched anew on every
 * invoke.
 */
public final class ShowDetailsAction implements Function0 {
    public final DebugFragment viewModel;

    public ShowDetailsAction(DebugFragment debugFragment) {
        this.viewModel = debugFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        this.viewModel.getViewModel().handleAction(SettingsEvent.RenlaZo.INSTANCE);
        return Unit.INSTANCE;
    }
}
