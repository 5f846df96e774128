/*
 * Calls TipComposables.EmptyTipMessage with the composer passed in and the stored flags with the
 * lowest bit set, for example 4 becoming 5.
 */
package tip.screen.ui;

import V.Z0_2;

import fr.quarevan.app.ui.module.tip.TipComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TipBottomBarComposable implements Function2 {
    public final int flags;

    public TipBottomBarComposable(int i) {
        this.flags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Casts fail with ClassCastException, and a null second argument with
        // NullPointerException; the Integer value is unused.
        V.o_2 composer = (V.o_2) obj;
        ((Integer) obj2).getClass();
        TipComposables.EmptyTipMessage(composer, Z0_2.a(this.flags | 1));
        return Unit.INSTANCE;
    }
}
