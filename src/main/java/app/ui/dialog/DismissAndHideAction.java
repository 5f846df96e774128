/*
 * Callback that gives keyboard-tap haptic feedback on the captured ComposeView and then dismisses
 * the captured dialog fragment.
 */
package app.ui.dialog;

import android.view.HapticFeedbackConstants;

import androidx.core.view.ViewCompat;

import androidx.compose.ui.platform.ComposeView;

import fr.quarevan.app.ui.module.g7connect.moreinfo.G7ConnectMoreInfoDialogFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DismissAndHideAction implements Function0<Unit> {

    public final ComposeView composeView;
    public final G7ConnectMoreInfoDialogFragment fragment;

    public DismissAndHideAction(ComposeView composeView, G7ConnectMoreInfoDialogFragment fragment) {
        this.composeView = composeView;
        this.fragment = fragment;
    }
    
    @Override
    public final Unit invoke() {
        // The return value of performHapticFeedback is ignored, so dismiss() runs whether or not
        // the feedback was performed.
        ViewCompat.performHapticFeedback(composeView, HapticFeedbackConstants.KEYBOARD_TAP);
        
        fragment.dismiss();
        return Unit.INSTANCE;
    }
}
