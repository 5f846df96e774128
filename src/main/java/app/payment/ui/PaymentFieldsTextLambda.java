/*
 * Keeps a text and a Modifier. On each two-argument invocation it calls
 * RegisteredCardViews.CardNumberText with them, the first argument cast to o_2, and an int derived
 * from changed.
 */
package app.payment.ui;

import V.Z0_2;
import V.o_2;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PaymentFieldsTextLambda
    implements Function2
{

    public final String text;
    public final Modifier modifier;
    public final int changed;

    public PaymentFieldsTextLambda(String text1, Modifier modifier1, int i)
    {
        text = text1;
        modifier = modifier1;
        changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj1)
    {
        obj = (o_2)obj;
        obj1 = (Integer)obj1;
        int i = ((Integer) (obj1)).intValue();
        // Bit 0 of changed is forced on before Z0_2.a, so 0 becomes 1. The value of the second
        // invocation argument plays no part.
        i = Z0_2.a(changed | 1);
        RegisteredCardViews.CardNumberText(text, modifier, ((o_2) (obj)), i);
        return Unit.INSTANCE;
    }
}
