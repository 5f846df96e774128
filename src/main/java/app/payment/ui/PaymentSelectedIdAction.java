/*
 * Forwards the card id of the screen's registered card to onSelect when invoked. The model is read
 * at call time rather than at construction, so later changes to screen are seen.
 */
package app.payment.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PaymentSelectedIdAction
    implements Function0
{

    public final fr.quarevan.app.ui.module.payment.PaymentTipUiModel screen;
    public final Function1 onSelect;

    public PaymentSelectedIdAction(fr.quarevan.app.ui.module.payment.PaymentTipUiModel screen, Function1 onSelect)
    {
        this.screen = screen;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke()
    {
        // Only a registered card carries an id to forward.
        Object obj = screen.getRegisteredCardUiModel();
        // Any registered-card model other than HasCard yields null here, so nothing is selected.
        if (obj instanceof fr.quarevan.app.ui.module.payment.PaymentTipUiModel.RegisteredCardUiModel.HasCard)
            obj = (fr.quarevan.app.ui.module.payment.PaymentTipUiModel.RegisteredCardUiModel.HasCard)obj;
        else
            obj = null;
        if (obj != null)
        {
            obj = ((fr.quarevan.app.ui.module.payment.PaymentTipUiModel.RegisteredCardUiModel.HasCard) (obj)).getCardId();
            // A HasCard whose id is null is also skipped, so onSelect only ever receives a
            // non-null id.
            if (obj != null)
                onSelect.invoke(obj);
        }
        return Unit.INSTANCE;
    }
}
