/*
 * Keeps a Modifier, a click callback and a flags int so that each invoke can call
 * OrderTrackingScreensKt.EndIconButton again with the o_2 it receives.
 */
package app.ordertracking.ui;

import androidx.compose.ui.Modifier;
import V.Z0_2;
import V.o_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class BoxRecomposer implements Function2 {
    public final int $$changed;
    public final Function0<Unit> $clickActionCallback;
    public final Modifier $modifier;

    public BoxRecomposer(int i, Modifier modifier, Function0 function0) {
        this.$clickActionCallback = function0;
        this.$modifier = modifier;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument is only unboxed, so a null or a non-Integer throws there; its value
        // is not otherwise used.
        o_2 composer = (o_2) obj;
        ((Integer) obj2).intValue();
        int updateChangedFlags = Z0_2.a(this.$$changed | 1);
        Function0<Unit> function0 = this.$clickActionCallback;
        OrderTrackingScreensKt.EndIconButton(updateChangedFlags, composer, this.$modifier, function0);
        return Unit.INSTANCE;
    }
}
