/*
 * Zero-argument callback that passes its captured credit card item to a one-argument selection
 * callback and returns Unit.
 */
package app.ui.promo;

import app.menu2.ComposeItems;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ItemCompositionInvoker implements Function0 {
    public final Function1 onSelect;
    public final ComposeItems.CreditCard item;

    public ItemCompositionInvoker(Function1 onSelect, ComposeItems.CreditCard item) {
        this.onSelect = onSelect;
        this.item = item;
    }

    public final Object invoke() {
        // The stored item is passed as it is, so repeated clicks pass the same reference.
        this.onSelect.invoke(this.item);
        return Unit.INSTANCE;
    }
}
