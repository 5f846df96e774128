/*
 * Captures a PaymentTipUiModel, seven callbacks and a Modifier, and forwards them to
 * PaymentScreenKt.showPaymentSheet when invoked. The callbacks keep their constructor positions
 * all the way through: back, submit, close, select, retry, change, done. The first invocation
 * argument is cast to o_2 and placed after the Modifier.
 */
package app.payment.ui;

import V.Z0_2;
import V.o_2;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PaymentScreenLambda
    implements Function2
{

    public final fr.quarevan.app.ui.module.payment.PaymentTipUiModel screen;
    public final Function0 onBack;
    public final Function0 onSubmit;
    public final Function0 onClose;
    /**
     * onSelect and onChange are one-argument functions. The other five callbacks take none.
     */
    public final Function1 onSelect;
    public final Function0 onRetry;
    public final Function1 onChange;
    public final Function0 onDone;
    public final Modifier modifier;
    public final int changed;

    public PaymentScreenLambda(fr.quarevan.app.ui.module.payment.PaymentTipUiModel paymenttipuimodel, Function0 function0, Function0 function01, Function0 function02, Function1 function1, Function0 function03, Function1 function12, Function0 function04, 
            Modifier modifier1, int i)
    {
        screen = paymenttipuimodel;
        onBack = function0;
        onSubmit = function01;
        onClose = function02;
        onSelect = function1;
        onRetry = function03;
        onChange = function12;
        onDone = function04;
        modifier = modifier1;
        changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj1)
    {
        obj = (o_2)obj;
        obj1 = (Integer)obj1;
        int i = ((Integer) (obj1)).intValue();
        // changed | 1 forces bit 0 on, so 8 becomes 9, before Z0_2.a. The Integer passed in does
        // not affect the result.
        i = Z0_2.a(changed | 1);
        obj1 = onDone;
        Modifier modifier1 = modifier;
        PaymentScreenKt.showPaymentSheet(screen, onBack, onSubmit, onClose, onSelect, onRetry, onChange, ((Function0) (obj1)), modifier1, ((o_2) (obj)), i);
        return Unit.INSTANCE;
    }
}
