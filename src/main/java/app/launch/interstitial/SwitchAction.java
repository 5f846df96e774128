/*
 * Holds one of four no-argument behaviours: kind picks the cast applied to target and the call
 * made on it, and every branch returns Unit.
 */
package app.launch.interstitial;

import fr.quarevan.app.ui.module.launch.interstitial.InterstitialAction;
import fr.quarevan.app.ui.module.launch.interstitial.InterstitialFragment;
import fr.quarevan.app.ui.module.profile.GpProfileFragment;
import fr.quarevan.app.ui.module.profile.ProfileEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;

/**
 * No-argument callback whose action on the target is chosen by kind.
 */
public final class SwitchAction implements Function0 {
    public final int kind;
    public final Object target;
    public SwitchAction(Object target, int kind) { this.target = target; this.kind = kind; }
    @Override public Object invoke() {
        // Kind 0 sends InterstitialCloseAction to an InterstitialFragment's view model, and kind 1
        // sends ProfileEvent.Close to a GpProfileFragment's. Kind 2 calls a Function1 with TRUE,
        // and any other value, such as 3 or -1, sets a MutableState to FALSE. A target of the
        // wrong type for its kind throws ClassCastException.
        switch (kind) {
            case 0:  ((InterstitialFragment) target).getViewModel().onAction(InterstitialAction.InterstitialCloseAction.INSTANCE); return Unit.INSTANCE;
            case 1:  ((GpProfileFragment) target).getViewModel().onAction(ProfileEvent.Close.INSTANCE); return Unit.INSTANCE;
            case 2:  ((Function1) target).invoke(Boolean.TRUE); return Unit.INSTANCE;
            default: ((MutableState) target).setValue(Boolean.FALSE); return Unit.INSTANCE;
        }
    }
}
