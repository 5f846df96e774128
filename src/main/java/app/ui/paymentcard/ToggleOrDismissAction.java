/*
 * Two no-argument actions share one class and are selected by actionId. Id 0 flips a Boolean
 * inside a MutableState. Every other id sends OnChangeCreditCard to the view model of a
 * PaymentChoiceDialogFragment. The target's real type must match the id, or the cast fails.
 */
package app.ui.paymentcard;

import androidx.compose.runtime.MutableState;
import fr.quarevan.app.ui.module.home.overlays.bottomsheet.paymentchoice.PaymentChoiceAction;
import fr.quarevan.app.ui.module.home.overlays.bottomsheet.paymentchoice.PaymentChoiceDialogFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ToggleOrDismissAction implements Function0 {

    public final int actionId;
    public final Object target;

    /**
     * The target comes before the id here.
     */
    public ToggleOrDismissAction(Object target, int actionId) {
        this.actionId = actionId;
        this.target = target;
    }

    @Override
    public Object invoke() {
        int switchId = this.actionId;

        switch(switchId) {
            case 0: {
                // Toggles the boolean held by the state
                MutableState state0 = (MutableState) this.target;
                Object currentValue = state0.getValue();
                Boolean bVal = (Boolean) currentValue;
                // The state must hold a non-null Boolean, since null fails when unboxed. For
                // example, true is written back as false.
                state0.setValue(!bVal);
                Unit res0 = Unit.INSTANCE;
                return res0;
            }
            // Reached for every id except 0, so any non-zero id with a MutableState target throws
            // ClassCastException.
            default: {
                PaymentChoiceDialogFragment fragment = (PaymentChoiceDialogFragment) this.target;
                fragment.getViewModel().dispatch(PaymentChoiceAction.OnChangeCreditCard.INSTANCE);
                Unit res1 = Unit.INSTANCE;
                return res1;
            }


        }
    }
}
