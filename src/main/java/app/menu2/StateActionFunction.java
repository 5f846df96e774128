package app.menu2;

import app.ui.util2.ResourceUtils;
import ui.recap.binding.RecapViewHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Variant 0 needs a G7ConnectFragment2 owner and returns Unit. Any other value needs a
 * RecapViewHolder and returns the resolved color as a boxed int.
 */
public final class StateActionFunction implements Function0 {
    // Selects which of the action bodies below runs
    public final int variant;
    public final Object owner;

    public StateActionFunction(Object obj, int i) {
        this.variant = i;
        this.owner = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                ((G7ConnectFragment2) this.owner).getViewModel().handleAction(MenuEvent.HideDidomiScreen.INSTANCE);
                return Unit.INSTANCE;
            default:
                // Theme attribute resource id, falling back to opaque black
                return ResourceUtils.resolveThemeColor(((RecapViewHolder) this.owner).getContext(), 2130968875, -16777216);
        }
    }
}
