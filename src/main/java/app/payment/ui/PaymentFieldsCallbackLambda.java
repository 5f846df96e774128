/*
 * Captures a HasCard state, a one-argument callback, a Modifier and an int. When invoked with two
 * arguments, it forwards them all to RegisteredCardViews.RegisteredCardItem. The first argument is
 * cast to o_2 and passed through, and Unit is returned.
 */
package app.payment.ui;

import V.Z0_2;
import V.o_2;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PaymentFieldsCallbackLambda
    implements Function2
{

    public final fr.quarevan.app.ui.module.payment.PaymentTipUiModel.RegisteredCardUiModel.HasCard state;
    public final Function1 onChange;
    public final Modifier modifier;
    public final int changed;

    public PaymentFieldsCallbackLambda(fr.quarevan.app.ui.module.payment.PaymentTipUiModel.RegisteredCardUiModel.HasCard hascard, Function1 function1, Modifier modifier1, int i)
    {
        state = hascard;
        onChange = function1;
        modifier = modifier1;
        changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj1)
    {
        obj = (o_2)obj;
        obj1 = (Integer)obj1;
        int i = ((Integer) (obj1)).intValue();
        // The incoming Integer is unboxed and then replaced. The forwarded int comes from changed
        // with its lowest bit forced on, so 4 becomes 5, before Z0_2.a is applied.
        i = Z0_2.a(changed | 1);
        obj1 = onChange;
        Modifier modifier1 = modifier;
        RegisteredCardViews.RegisteredCardItem(state, ((Function1) (obj1)), modifier1, ((o_2) (obj)), i);
        return Unit.INSTANCE;
    }
}
