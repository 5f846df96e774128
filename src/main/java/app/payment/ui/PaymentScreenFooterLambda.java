/*
 * Bundles PaddingValues, a PaymentTipUiModel, four callbacks and a Modifier. On invocation it
 * passes them to PaymentScreenKt.PaymentContent in stored order, with the first argument cast to
 * o_2 inserted before the final int. No captured value is altered, so each invocation forwards the
 * same captured values.
 */
package app.payment.ui;

import androidx.compose.foundation.layout.PaddingValues;

import V.Z0_2;
import V.o_2;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PaymentScreenFooterLambda
    implements Function2
{

    /**
     * Despite its name, this field holds the PaddingValues given first to the constructor. It is
     * forwarded as the first argument of PaymentContent.
     */
    public final PaddingValues navigator;
    public final fr.quarevan.app.ui.module.payment.PaymentTipUiModel screen;
    public final Function0 onBack;
    public final Function0 onSubmit;
    /**
     * This is the only one-argument callback here. The others take no arguments.
     */
    public final Function1 onSelect;
    public final Function0 onClose;
    public final Modifier modifier;
    public final int changed;

    public PaymentScreenFooterLambda(PaddingValues paddingvalues, fr.quarevan.app.ui.module.payment.PaymentTipUiModel paymenttipuimodel, Function0 function0, Function0 function01, Function1 function1, Function0 function02, Modifier modifier1, int i)
    {
        navigator = paddingvalues;
        screen = paymenttipuimodel;
        onBack = function0;
        onSubmit = function01;
        onSelect = function1;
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
        // changed | 1 sets bit 0, so 6 becomes 7, before Z0_2.a yields the final int.
        i = Z0_2.a(changed | 1);
        obj1 = onClose;
        Modifier modifier1 = modifier;
        PaymentScreenKt.PaymentContent(navigator, screen, onBack, onSubmit, onSelect, ((Function0) (obj1)), modifier1, ((o_2) (obj)), i);
        return Unit.INSTANCE;
    }
}
