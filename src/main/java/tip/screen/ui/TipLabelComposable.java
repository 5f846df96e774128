/*
 * Calls TipComposables.TipBadge with a stored u0.c_2, text, color and alpha, the composer passed
 * in, the flags with bit 1 set and the mask unchanged.
 */
package tip.screen.ui;

import V.Z0_2;

import fr.quarevan.app.ui.module.tip.TipComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TipLabelComposable implements Function2 {
    public final u0.c_2 painter;
    public final String text;
    public final long color;
    public final float alpha;
    public final int changed;
    public final int mask;

    public TipLabelComposable(u0.c_2 painter, String text, long color, float alpha, int changed, int mask) {
        this.painter = painter;
        this.text = text;
        this.color = color;
        this.alpha = alpha;
        this.changed = changed;
        this.mask = mask;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        V.o_2 composer = (V.o_2) obj;
        ((Integer) obj2).getClass();
        // Only changed is or-ed with 1; mask is forwarded as stored, so changed 0 is turned into 1
        // before Z0_2.a while mask 8 stays 8.
        TipComposables.TipBadge(this.painter, this.text, this.color, this.alpha, composer, Z0_2.a(this.changed | 1), this.mask);
        return Unit.INSTANCE;
    }
}
