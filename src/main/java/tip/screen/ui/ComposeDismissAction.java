/*
 * A click callback that gives a keyboard-tap haptic pulse on the Compose view and then sends
 * TipAction.Validate to the tip fragment's view model.
 */
package tip.screen.ui;

import android.view.HapticFeedbackConstants;

import androidx.core.view.ViewCompat;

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
        // Feedback runs first, so it happens even if onAction later throws; the boolean returned
        // by performHapticFeedback is ignored.
        ViewCompat.performHapticFeedback(this.composeView, HapticFeedbackConstants.KEYBOARD_TAP);
        this.fragment.getViewModel().onAction(TipAction.Validate.INSTANCE);
        return Unit.INSTANCE;
    }
}
