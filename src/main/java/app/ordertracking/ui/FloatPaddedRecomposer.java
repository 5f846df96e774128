/*
 * Remembers a k_2, a float and a Modifier so that LoadingContentKt.ProgressIndicator can be called
 * again with them on each invoke, together with the o_2 that invoke is given and flags derived
 * from the stored int.
 */
package app.ordertracking.ui;

import C.k_2;
import androidx.compose.ui.Modifier;
import V.Z0_2;
import V.o_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FloatPaddedRecomposer implements Function2 {
    public final int $$changed;
    public final float $componentSize;
    public final Modifier $modifier;
    public final k_2 $style;

    public FloatPaddedRecomposer(k_2 brush, float f, Modifier modifier, int i) {
        this.$style = brush;
        this.$componentSize = f;
        this.$modifier = modifier;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        o_2 composer = (o_2) obj;
        ((Integer) obj2).intValue();
        // For example, a stored 2 is ORed to 3 before Z0_2.a.
        int updateChangedFlags = Z0_2.a(this.$$changed | 1);
        LoadingContentKt.ProgressIndicator(this.$style, this.$componentSize, this.$modifier, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
