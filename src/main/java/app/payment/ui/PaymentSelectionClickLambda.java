/*
 * Binds a HasCard and a select callback so that invoking it reports that card's id.
 */
package app.payment.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PaymentSelectionClickLambda
    implements Function0
{

    public final Function1 onSelect;
    public final fr.quarevan.app.ui.module.payment.PaymentTipUiModel.RegisteredCardUiModel.HasCard state;

    public PaymentSelectionClickLambda(Function1 onSelect, fr.quarevan.app.ui.module.payment.PaymentTipUiModel.RegisteredCardUiModel.HasCard state)
    {
        this.onSelect = onSelect;
        this.state = state;
    }

    @Override
    public final Object invoke()
    {
        // Unlike PaymentSelectedIdAction, no null check is made here. The id goes to onSelect
        // exactly as returned.
        String cardId = state.getCardId();
        onSelect.invoke(cardId);
        return Unit.INSTANCE;
    }
}
