/*
 * Zero-argument callback that passes its captured badge row to a one-argument selection callback
 * and returns Unit.
 */
package app.ui.promo;

import app.menu2.ComposeItems;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ItemSelectInvoker implements Function0 {
    public final Function1 onSelect;
    public final ComposeItems.BadgeRow item;

    public ItemSelectInvoker(Function1 onSelect, ComposeItems.BadgeRow item) {
        this.onSelect = onSelect;
        this.item = item;
    }

    public final Object invoke() {
        // Each invocation forwards the same stored badge row.
        this.onSelect.invoke(this.item);
        return Unit.INSTANCE;
    }
}
