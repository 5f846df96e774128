/*
 * Serves as a one-argument callback for two owners. Kind 0 turns the String argument into an
 * InterstitialOpenAction for an InterstitialFragment's view model, and any other kind casts the
 * argument to OrderCart and hands it to RecapViewModel.handleOrderCart.
 */
package app.launch.interstitial;

import app.booking2.OrderCart;

import fr.quarevan.app.ui.module.home.overlays.bottomsheet.recap.RecapViewModel;
import fr.quarevan.app.ui.module.launch.interstitial.InterstitialAction;
import fr.quarevan.app.ui.module.launch.interstitial.InterstitialFragment;

import java.time.Duration;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * One-argument callback for InterstitialFragment or RecapViewModel, chosen by kind.
 */
public final class SwitchCallback implements Function1 {
    public final int kind;
    /**
     * Typed as androidx.lifecycle.F_2 and cast to the concrete owner in invoke, so owner and kind
     * must agree or the cast throws.
     */
    public final androidx.lifecycle.F_2 owner;
    public SwitchCallback(androidx.lifecycle.F_2 owner, int kind) { this.owner = owner; this.kind = kind; }
    @Override public Object invoke(Object arg) {
        switch (kind) {
            case 0: ((InterstitialFragment) owner).getViewModel().onAction(new InterstitialAction.InterstitialOpenAction((String) arg)); return Unit.INSTANCE;
            default: {
                OrderCart orderCart = (OrderCart) arg;
                Duration duration = RecapViewModel.DURATION;
                ((RecapViewModel) owner).handleOrderCart(orderCart);
                return Unit.INSTANCE;
            }
        }
    }
}
