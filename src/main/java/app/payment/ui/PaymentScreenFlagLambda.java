/*
 * Stores a boolean and a click callback. When invoked, it calls PaymentScreenKt.showAddCardOption
 * with them and the first argument cast to o_2.
 */
package app.payment.ui;

import V.Z0_2;
import V.o_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PaymentScreenFlagLambda
    implements Function2
{

    public final boolean enabled;
    public final Function0 onClick;
    public final int changed;

    public PaymentScreenFlagLambda(boolean flag, Function0 function0, int i)
    {
        enabled = flag;
        onClick = function0;
        changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj1)
    {
        obj = (o_2)obj;
        ((Integer)obj1).intValue();
        // The second argument is cast and unboxed, so a non-Integer throws ClassCastException, yet
        // its value is dropped. Only changed with bit 0 set reaches Z0_2.a.
        int i = Z0_2.a(changed | 1);
        PaymentScreenKt.showAddCardOption(enabled, onClick, ((o_2) (obj)), i);
        return Unit.INSTANCE;
    }
}
