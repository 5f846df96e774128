/*
 * Holds a float height and a Modifier and, whenever invoke is given an o_2, calls
 * LoadingContentKt.ProgressContent with them and with flags built from the stored int.
 */
package app.ordertracking.ui;

import androidx.compose.ui.Modifier;
import V.Z0_2;
import V.o_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SpacerRecomposer implements Function2 {
    public final int $$changed;
    public final float $height;
    public final Modifier $modifier;

    public SpacerRecomposer(float f, Modifier modifier, int i) {
        this.$height = f;
        this.$modifier = modifier;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        o_2 composer = (o_2) obj;
        ((Integer) obj2).intValue();
        // For example, 20 is ORed to 21 before Z0_2.a.
        int updateChangedFlags = Z0_2.a(this.$$changed | 1);
        LoadingContentKt.ProgressContent(this.$height, this.$modifier, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
