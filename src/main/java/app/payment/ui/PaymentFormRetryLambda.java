/*
 * Holds a retry callback and a Modifier. When invoked, it forwards them to
 * AddCardComponents.AddCardButton together with the first argument cast to o_2. The callback is
 * handed on here, not run.
 */
package app.payment.ui;

import V.Z0_2;
import V.o_2;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PaymentFormRetryLambda
    implements Function2
{

    public final Function0 onRetry;
    public final Modifier modifier;
    public final int changed;

    /**
     * Arguments arrive as int, Modifier, callback, which differs from the field order. Mixing them
     * up shifts what AddCardButton receives.
     */
    public PaymentFormRetryLambda(int i, Modifier modifier, Function0 function0)
    {
        onRetry = function0;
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
        obj1 = onRetry;
        AddCardComponents.AddCardButton(modifier, ((Function0) (obj1)), ((o_2) (obj)), i);
        return Unit.INSTANCE;
    }
}
