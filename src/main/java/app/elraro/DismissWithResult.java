package app.elraro;

import android.view.HapticFeedbackConstants;

import androidx.core.view.ViewCompat;

import androidx.compose.ui.platform.ComposeView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Gives the keyboard-tap haptic feedback on the compose view first and then sends Validate. The dialog is not dismissed here.
 */
public final class DismissWithResult implements Function0 {
    public final ComposeView composeView;
    public final ElraRoFragment fragment;

    public DismissWithResult(ComposeView composeView, ElraRoFragment elraRoFragment) {
        this.composeView = composeView;
        this.fragment = elraRoFragment;
    }

    @Override
    public final Object invoke() {
        ViewCompat.performHapticFeedback(this.composeView, HapticFeedbackConstants.KEYBOARD_TAP);
        this.fragment.getViewModel().onAction(ElraRoEvent.Validate.INSTANCE);
        return Unit.INSTANCE;
    }
}
