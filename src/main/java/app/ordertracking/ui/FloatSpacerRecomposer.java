/*
 * Replays LoadingContentKt.OptionalProgress with a stored Float, a Modifier and two ints whenever
 * invoke is given an o_2.
 */
package app.ordertracking.ui;

import androidx.compose.ui.Modifier;
import V.Z0_2;
import V.o_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FloatSpacerRecomposer implements Function2 {
    public final int $$changed;
    public final int $$default;
    /**
     * This is a boxed Float, so null can be stored and is passed on as is.
     */
    public final Float $endIcon;
    public final Modifier $modifier;

    public FloatSpacerRecomposer(Float f, Modifier modifier, int i, int i2) {
        this.$endIcon = f;
        this.$modifier = modifier;
        this.$$changed = i;
        this.$$default = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        o_2 composer = (o_2) obj;
        ((Integer) obj2).intValue();
        int updateChangedFlags = Z0_2.a(this.$$changed | 1);
        Modifier modifier = this.$modifier;
        int i = this.$$default;
        // Only $$changed is altered before the call; $$default goes last and unchanged.
        LoadingContentKt.OptionalProgress(this.$endIcon, modifier, composer, updateChangedFlags, i);
        return Unit.INSTANCE;
    }
}
