/*
 * Stores a k_2 and a float so that each invoke can call LoadingContentKt.FadingIcon again with
 * them, with the o_2 it is given, and with flags taken from the stored int after its lowest bit is
 * set.
 */
package app.ordertracking.ui;

import C.k_2;
import V.Z0_2;
import V.o_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PaddedRecomposer implements Function2 {
    public final int $$changed;
    public final float $padding;
    public final k_2 $style;

    public PaddedRecomposer(k_2 brush, float f, int i) {
        this.$style = brush;
        this.$padding = f;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        o_2 composer = (o_2) obj;
        ((Integer) obj2).intValue();
        int updateChangedFlags = Z0_2.a(this.$$changed | 1);
        LoadingContentKt.FadingIcon(this.$style, this.$padding, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
