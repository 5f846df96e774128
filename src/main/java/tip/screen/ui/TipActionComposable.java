/*
 * Calls TipComposables.BackButton with the stored click callback, the composer passed in and the
 * stored flags with the lowest bit set.
 */
package tip.screen.ui;

import V.Z0_2;

import fr.quarevan.app.ui.module.tip.TipComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TipActionComposable implements Function2 {
    public final Function0 onClick;
    public final int changed;

    public TipActionComposable(Function0 function0, int i) {
        this.onClick = function0;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is cast to V.o_2 and the second must be a non-null Integer, else
        // ClassCastException or NullPointerException; that Integer's value is not used.
        V.o_2 composer = (V.o_2) obj;
        ((Integer) obj2).getClass();
        // Or-ing with 1 sets the lowest bit, so a stored 6 becomes 7 before it goes through
        // Z0_2.a.
        TipComposables.BackButton(this.onClick, composer, Z0_2.a(this.changed | 1));
        return Unit.INSTANCE;
    }
}
