/*
 * Stores a label, a Modifier, an enabled flag and two ints, then replays them into
 * RegisteredCardViews.TitleText when invoked. The first argument is cast to o_2 and Unit is the
 * result.
 */
package app.payment.ui;

import V.Z0_2;
import V.o_2;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PaymentFieldsFlagLambda
    implements Function2
{

    public final String label;
    public final Modifier modifier;
    public final boolean enabled;
    public final int changed;
    public final int flags;

    public PaymentFieldsFlagLambda(String s, Modifier modifier1, boolean flag, int i, int j)
    {
        label = s;
        modifier = modifier1;
        enabled = flag;
        changed = i;
        flags = j;
    }

    @Override
    public final Object invoke(Object obj, Object obj1)
    {
        obj = (o_2)obj;
        obj1 = (Integer)obj1;
        int i = ((Integer) (obj1)).intValue();
        // The Integer argument is unboxed but overwritten. changed | 1 turns an even value such as
        // 2 into 3 and leaves an odd one as it is, before Z0_2.a.
        i = Z0_2.a(changed | 1);
        int j = flags;
        boolean flag = enabled;
        RegisteredCardViews.TitleText(label, modifier, flag, ((o_2) (obj)), i, j);
        return Unit.INSTANCE;
    }
}
