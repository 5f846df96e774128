/*
 * Captures only a Modifier and an int. Each invocation draws AddCardComponents.AddCardLabel with
 * that Modifier, the first argument cast to o_2, and changed with bit 0 set passed through Z0_2.a.
 */
package app.payment.ui;

import V.Z0_2;
import V.o_2;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PaymentFormLambda
    implements Function2
{

    public final Modifier modifier;
    public final int changed;

    public PaymentFormLambda(Modifier modifier1, int i)
    {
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
        AddCardComponents.AddCardLabel(modifier, ((o_2) (obj)), i);
        return Unit.INSTANCE;
    }
}
