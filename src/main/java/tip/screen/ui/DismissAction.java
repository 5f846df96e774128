/*
 * A no-argument callback that sends TipAction.Back to the fragment's view model; the view model is
 * fetched through getViewModel each time it runs.
 */
package tip.screen.ui;

import fr.quarevan.app.ui.module.tip.TipAction;
import fr.quarevan.app.ui.module.tip.TipFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DismissAction implements Function0 {
    public final TipFragment fragment;

    public DismissAction(TipFragment tipFragment) {
        this.fragment = tipFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.fragment.getViewModel().onAction(TipAction.Back.INSTANCE);
        return Unit.INSTANCE;
    }
}
