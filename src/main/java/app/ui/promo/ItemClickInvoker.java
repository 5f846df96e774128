/*
 * Zero-argument callback that hands its captured simple row to a one-argument click handler and
 * returns Unit.
 */
package app.ui.promo;

import app.menu2.ComposeItems;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ItemClickInvoker implements Function0 {
    public final Function1 onClick;
    public final ComposeItems.SimpleRow item;

    public ItemClickInvoker(Function1 onClick, ComposeItems.SimpleRow item) {
        this.onClick = onClick;
        this.item = item;
    }

    public final Object invoke() {
        // The handler gets the same row object on every invocation.
        this.onClick.invoke(this.item);
        return Unit.INSTANCE;
    }
}
