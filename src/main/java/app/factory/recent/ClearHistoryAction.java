package app.factory.recent;

import fr.quarevan.app.ui.module.address.recent.BeldaDorAction;
import fr.quarevan.app.ui.module.address.recent.RecentAddressesFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ClearHistoryAction implements Function0 {
    public final RecentAddressesFragment fragment;

    public ClearHistoryAction(RecentAddressesFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Sends BeldaDorAction.Close to the fragment's view model. The view model is looked up on
     * each invoke, not at construction.
     */
    @Override
    public final Object invoke() {
        fragment.getViewModel().onAction(BeldaDorAction.Close.INSTANCE);
        return Unit.INSTANCE;
    }

}
