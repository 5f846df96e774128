/*
 * A no-argument callback whose variant picks both the body and the type owner must have. Variant 0
 * treats owner as a MenuFragment and sends MenuEvent.TermsOfUse to its view model. Any other value
 * treats owner as a Function1 and calls it with AppStyle.AppTheme.GP.
 */
package app.menu2;

import ui.theme.AppStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SelectableAction implements Function0 {
    // Selects which of the action bodies below runs
    public final int variant;
    public final Object owner;

    public SelectableAction(Object owner, int variant) {
        this.variant = variant;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                ((MenuFragment) this.owner).getViewModel().handleAction(MenuEvent.TermsOfUse.INSTANCE);
                return Unit.INSTANCE;
            default:
                ((Function1) this.owner).invoke(AppStyle.AppTheme.GP);
                return Unit.INSTANCE;
        }
    }
}
