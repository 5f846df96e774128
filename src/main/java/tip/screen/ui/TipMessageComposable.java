/*
 * Calls TipComposables.TipText with the stored string, the composer passed in and the stored flags
 * with the lowest bit set, so 2 becomes 3.
 */
package tip.screen.ui;

import V.Z0_2;

import fr.quarevan.app.ui.module.tip.TipComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TipMessageComposable implements Function2 {
    public final String text;
    public final int changed;

    public TipMessageComposable(String str, int i) {
        this.text = str;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The Integer argument is only checked, never used.
        V.o_2 composer = (V.o_2) obj;
        ((Integer) obj2).getClass();
        TipComposables.TipText(this.text, composer, Z0_2.a(this.changed | 1));
        return Unit.INSTANCE;
    }
}
