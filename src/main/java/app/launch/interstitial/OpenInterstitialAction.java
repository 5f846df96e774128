/*
 * Each time it is invoked, calls the fragment's view model with InterstitialTimerEndAction and
 * returns Unit.
 */
package app.launch.interstitial;

import fr.quarevan.app.ui.module.launch.interstitial.InterstitialAction;
import fr.quarevan.app.ui.module.launch.interstitial.InterstitialFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Dispatches the timer-end action to the InterstitialFragment's view model.
 */
public final class OpenInterstitialAction implements Function0 {
    public final InterstitialFragment fragment;
    public OpenInterstitialAction(InterstitialFragment fragment) { this.fragment = fragment; }
    /**
     * Only the fragment is captured, so the view model used is whatever getViewModel returns at
     * call time.
     */
    @Override public Object invoke() { fragment.getViewModel().onAction(InterstitialAction.InterstitialTimerEndAction.INSTANCE); return Unit.INSTANCE; }
}
