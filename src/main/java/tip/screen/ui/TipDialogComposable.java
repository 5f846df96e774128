/*
 * Calls TipComposables.TipSheet with the stored flags, color, dismiss callback and expanded flag,
 * and the composer supplied by the caller.
 */
package tip.screen.ui;

import V.Z0_2;

import fr.quarevan.app.ui.module.tip.TipComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TipDialogComposable implements Function2 {
    public final boolean expanded;
    public final long color;
    public final Function0 onDismiss;
    public final int changed;

    /**
     * The constructor takes the flags first and the boolean last, swapped against the field
     * declarations, so callers must follow this order.
     */
    public TipDialogComposable(int changed, long color, Function0 onDismiss, boolean expanded) {
        this.expanded = expanded;
        this.color = color;
        this.onDismiss = onDismiss;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        V.o_2 composer = (V.o_2) obj;
        ((Integer) obj2).getClass();
        int flags = Z0_2.a(this.changed | 1);
        // TipSheet takes the composer third, between the color and the callback; stored flags 2
        // arrive as 3.
        TipComposables.TipSheet(flags, this.color, composer, this.onDismiss, this.expanded);
        return Unit.INSTANCE;
    }
}
