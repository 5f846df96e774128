/*
 * Click callback that fetches the fragment's view model on each invocation and sends it the
 * BackClicked event singleton, leaving navigation to that view model. It returns Unit.
 */
package payment.launch;

import fr.quarevan.app.ui.module.payment.PaymentTipEvent;
import fr.quarevan.app.ui.module.payment.PaymentTipFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BackClickHandler implements Function0 {

    public final PaymentTipFragment fragment;

    public BackClickHandler(PaymentTipFragment paymentTipFragment) {
        this.fragment = paymentTipFragment;
    }

    @Override
    public final Object invoke() {
        this.fragment.getViewModel().handleAction(PaymentTipEvent.BackClicked.INSTANCE);
        return Unit.INSTANCE;
    }
}
