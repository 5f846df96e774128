/*
 * Replays a CardHeader.CardHeader call from a captured Modifier and action callback whenever it is
 * invoked with two arguments. It casts the first argument to o_2 and returns Unit.
 */
package app.payment.ui;

import V.Z0_2;
import V.o_2;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PaymentHeaderCallbackLambda
    implements Function2
{

    public final Function0 onAction;
    public final Modifier modifier;
    public final int changed;

    public PaymentHeaderCallbackLambda(int i, Modifier modifier, Function0 function0)
    {
        onAction = function0;
        this.modifier = modifier;
        changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj1)
    {
        obj = (o_2)obj;
        obj1 = (Integer)obj1;
        int i = ((Integer) (obj1)).intValue();
        // Whatever Integer is passed is ignored. changed | 1 turns, for example, 0 into 1 before
        // Z0_2.a derives the int handed to CardHeader.
        i = Z0_2.a(changed | 1);
        obj1 = onAction;
        CardHeader.CardHeader(modifier, ((Function0) (obj1)), ((o_2) (obj)), i);
        return Unit.INSTANCE;
    }
}
