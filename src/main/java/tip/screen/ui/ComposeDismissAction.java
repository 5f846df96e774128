package tip.screen.ui;

import M1.a0_2;

import androidx.compose.ui.platform.ComposeView;

import fr.quarevan.app.ui.module.tip.TipAction;
import fr.quarevan.app.ui.module.tip.TipFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ComposeDismissAction implements Function0 {
    public final ComposeView composeView;
    public final TipFragment fragment;

    public ComposeDismissAction(ComposeView composeView, TipFragment tipFragment) {
        this.composeView = composeView;
        this.fragment = tipFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // This call on the stored compose view runs before ValidateAction reaches the view model,
        // which is fetched only when the action runs.
        a0_2.h(3, this.composeView);
        this.fragment.getViewModel().refreshLocation(TipAction.ValidateAction.INSTANCE);
        return Unit.INSTANCE;
    }
}
