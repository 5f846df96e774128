/*
 * Stores a Modifier and a flags int so that each invoke calls LoadingContentKt.DefaultIndicator
 * with that Modifier, the o_2 supplied, and Z0_2.a of the int after its lowest bit is set.
 */
package app.ordertracking.ui;

import androidx.compose.ui.Modifier;
import V.Z0_2;
import V.o_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ThemeRecomposer implements Function2 {
    public final int $$changed;
    public final Modifier $modifier;

    public ThemeRecomposer(Modifier modifier, int i) {
        this.$modifier = modifier;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        o_2 composer = (o_2) obj;
        ((Integer) obj2).intValue();
        int updateChangedFlags = Z0_2.a(this.$$changed | 1);
        LoadingContentKt.DefaultIndicator(this.$modifier, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
