/*
 * A no-argument callback for two screens, where variant picks the body and the type the owner must
 * have. Variant 0 casts the owner to ConfirmRegisterFragment and sends
 * ConfirmEvent.RetryMinimalDataSynchronization. Any other value casts it to DebugDesignFragment
 * and sends OverviewEvent.TextStylesEvent. Both return Unit.
 */
package app.ui.glue;

import ui.base.ViewModelDialog;
import app.ui.overview.DebugDesignFragment;
import app.ui.overview.OverviewEvent;
import fr.quarevan.app.ui.module.auth.googlepay.register.confirm.ConfirmEvent;
import fr.quarevan.app.ui.module.auth.googlepay.register.confirm.ConfirmRegisterFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FragmentAction implements Function0 {
    // Selects which of the action bodies below runs
    public final int variant;
    public final ViewModelDialog owner;

    public FragmentAction(ViewModelDialog viewModelDialog, int i) {
        this.variant = i;
        this.owner = viewModelDialog;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                ((ConfirmRegisterFragment) this.owner).getViewModel().handleAction(ConfirmEvent.RetryMinimalDataSynchronization.INSTANCE);
                return Unit.INSTANCE;
            default:
                ((DebugDesignFragment) this.owner).getViewModel().handleAction(OverviewEvent.TextStylesEvent.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
