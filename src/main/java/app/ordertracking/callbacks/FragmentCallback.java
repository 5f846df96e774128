/*
 * Callback whose variant selects the behaviour. Variant 0 does nothing and returns null instead of
 * Unit. Any other value casts the held dialog to PaymentCardFragment and reports CardAdded to its
 * view model.
 */
package app.ordertracking.callbacks;

import paymentcard.PaymentCardAction;
import paymentcard.PaymentCardFragment;
import ui.base.ViewModelDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FragmentCallback implements Function0 {

    public final int variant;

    public final ViewModelDialog fragment;

    public FragmentCallback(ViewModelDialog fragment, int variant) {
        this.variant = variant;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // nothing to do for the order tracking screen
                return null;
            // For every non-zero variant the held dialog must be a PaymentCardFragment, or the
            // cast throws ClassCastException.
            default:
                ((PaymentCardFragment) this.fragment).getViewModel().onAction(PaymentCardAction.CardAdded.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
