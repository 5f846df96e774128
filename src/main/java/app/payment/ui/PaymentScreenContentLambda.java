/*
 * Captures a DialogState, three no-argument callbacks and a Modifier. On invocation it forwards
 * them unchanged, in back, submit, close order, to PaymentScreenKt.showActionButton. The first
 * call argument is cast to o_2 and passed after the Modifier, and the last argument is built from
 * changed with bit 0 set.
 */
package app.payment.ui;

import V.Z0_2;
import V.o_2;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PaymentScreenContentLambda
    implements Function2
{

    public final fr.quarevan.app.ui.module.payment.PaymentTipUiModel.DialogState state;
    public final Function0 onBack;
    public final Function0 onSubmit;
    public final Function0 onClose;
    public final Modifier modifier;
    public final int changed;

    /**
     * Callbacks are stored by position: the first becomes onBack, the second onSubmit and the
     * third onClose. Swapping constructor arguments swaps the handlers that showActionButton
     * receives.
     */
    public PaymentScreenContentLambda(fr.quarevan.app.ui.module.payment.PaymentTipUiModel.DialogState dialogstate, Function0 function0, Function0 function01, Function0 function02, Modifier modifier1, int i)
    {
        state = dialogstate;
        onBack = function0;
        onSubmit = function01;
        onClose = function02;
        modifier = modifier1;
        changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj1)
    {
        obj = (o_2)obj;
        obj1 = (Integer)obj1;
        int i = ((Integer) (obj1)).intValue();
        i = Z0_2.a(changed | 1);
        obj1 = onClose;
        Modifier modifier1 = modifier;
        PaymentScreenKt.showActionButton(state, onBack, onSubmit, ((Function0) (obj1)), modifier1, ((o_2) (obj)), i);
        return Unit.INSTANCE;
    }
}
