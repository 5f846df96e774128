/*
 * State reducer for PaymentComponent that puts the stored ErrorDialog in place of the dialog and
 * leaves the rest to State.copy. The copy starts from the component's own state field. The
 * incoming argument is only cast, which throws ClassCastException if it is not a
 * PaymentComponent.State.
 */
package payment.launch;

import fr.quarevan.app.ui.module.payment.PaymentComponent;
import fr.quarevan.app.ui.module.payment.PaymentTipUiModel;

import kotlin.jvm.functions.Function1;

public final class Callback implements Function1 {

    public final PaymentComponent component;

    public final PaymentTipUiModel.DialogState.ErrorDialog paymentAdapter;

    public Callback(PaymentComponent paymentComponent, PaymentTipUiModel.DialogState.ErrorDialog errorDialog) {
        this.component = paymentComponent;
        this.paymentAdapter = errorDialog;
    }

    @Override
    public final Object invoke(Object obj) {
        PaymentComponent.State currentState = (PaymentComponent.State) obj;
        // Mask 3 keeps the first two properties of the current state, only the dialog is replaced
        return PaymentComponent.State.copy(this.component.state, null, false, this.paymentAdapter, 3);
    }
}
