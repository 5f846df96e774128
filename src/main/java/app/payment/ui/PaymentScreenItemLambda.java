/*
 * Captures a TipDetailEnabled item and calls PaymentScreenKt.showAmountLabel with it on each
 * invocation, along with the first argument cast to o_2.
 */
package app.payment.ui;

import V.Z0_2;
import V.o_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PaymentScreenItemLambda
    implements Function2
{

    public final fr.quarevan.app.ui.module.payment.PaymentTipUiModel.TipDetailUiModel.TipDetailEnabled item;
    public final int changed;

    public PaymentScreenItemLambda(fr.quarevan.app.ui.module.payment.PaymentTipUiModel.TipDetailUiModel.TipDetailEnabled tipdetailenabled, int i)
    {
        item = tipdetailenabled;
        changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj1)
    {
        obj = (o_2)obj;
        ((Integer)obj1).intValue();
        // The unboxed Integer is discarded. Only the captured changed value, with its lowest bit
        // set, is passed through Z0_2.a.
        int i = Z0_2.a(changed | 1);
        PaymentScreenKt.showAmountLabel(item, ((o_2) (obj)), i);
        return Unit.INSTANCE;
    }
}
