/*
 * Wraps a no-argument callback and a Modifier so that invoking it calls
 * AddCardComponents.AddCardSection with them, the first argument cast to o_2, and an int built
 * from changed.
 */
package app.payment.ui;

import V.Z0_2;
import V.o_2;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PaymentFormCallbackLambda
    implements Function2
{

    public final Function0 callback;
    public final Modifier modifier;
    public final int changed;

    /**
     * The constructor takes the int first and the callback last, unlike the field order and the
     * AddCardSection argument order. Callers must keep this order.
     */
    public PaymentFormCallbackLambda(int i, Modifier modifier, Function0 function0)
    {
        callback = function0;
        this.modifier = modifier;
        changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj1)
    {
        obj = (o_2)obj;
        obj1 = (Integer)obj1;
        int i = ((Integer) (obj1)).intValue();
        i = Z0_2.a(changed | 1);
        obj1 = callback;
        AddCardComponents.AddCardSection(modifier, ((Function0) (obj1)), ((o_2) (obj)), i);
        return Unit.INSTANCE;
    }
}
