/*
 * Captures a NightCabEnabled item and a Modifier. On each two-argument invocation it calls
 * NightCabViews.NightCabItem with them plus the first argument cast to o_2.
 */
package app.payment.ui;

import V.Z0_2;
import V.o_2;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PaymentSummaryLambda
    implements Function2
{

    public final fr.quarevan.app.ui.module.payment.PaymentTipUiModel.NightCabUiModel.NightCabEnabled item;
    public final Modifier modifier;
    public final int changed;

    public PaymentSummaryLambda(fr.quarevan.app.ui.module.payment.PaymentTipUiModel.NightCabUiModel.NightCabEnabled nightcabenabled, Modifier modifier1, int i)
    {
        item = nightcabenabled;
        modifier = modifier1;
        changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj1)
    {
        obj = (o_2)obj;
        obj1 = (Integer)obj1;
        int i = ((Integer) (obj1)).intValue();
        // The Integer passed in is replaced. The forwarded int comes from changed with bit 0 set,
        // run through Z0_2.a.
        i = Z0_2.a(changed | 1);
        NightCabViews.NightCabItem(item, modifier, ((o_2) (obj)), i);
        return Unit.INSTANCE;
    }
}
