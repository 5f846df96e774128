/*
 * Holds a TipPossible item, a click callback and a Modifier. When invoked, it calls
 * TipSection.TipSection with them, the first argument cast to o_2, and an int derived from
 * changed. The callback is handed on, not run.
 */
package app.payment.ui;

import V.Z0_2;
import V.o_2;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PaymentSheetLambda
    implements Function2
{

    public final fr.quarevan.app.ui.module.payment.PaymentTipUiModel.TipUiModel.TipPossible item;
    public final Function0 onClick;
    public final Modifier modifier;
    public final int changed;

    public PaymentSheetLambda(fr.quarevan.app.ui.module.payment.PaymentTipUiModel.TipUiModel.TipPossible tippossible, Function0 function0, Modifier modifier1, int i)
    {
        item = tippossible;
        onClick = function0;
        modifier = modifier1;
        changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj1)
    {
        obj = (o_2)obj;
        obj1 = (Integer)obj1;
        int i = ((Integer) (obj1)).intValue();
        // changed | 1 leaves odd values alone and raises even ones by one, so 10 becomes 11,
        // before Z0_2.a.
        i = Z0_2.a(changed | 1);
        obj1 = onClick;
        Modifier modifier1 = modifier;
        TipSection.TipSection(item, ((Function0) (obj1)), modifier1, ((o_2) (obj)), i);
        return Unit.INSTANCE;
    }
}
