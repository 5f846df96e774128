/*
 * Captures a float, a t0_2, a RoundedCornerShape, a Modifier and two a_2 values, and calls
 * OrderTrackingScreensKt.BottomSheetSurface with them each time invoke supplies an o_2. The call's
 * last argument comes from the stored int with its lowest bit ORed in; for example, 16 becomes 17.
 */
package app.ordertracking.ui;

import O.t0_2;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.ui.Modifier;
import d0.a_2;
import V.Z0_2;
import V.o_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ProgressRecomposer implements Function2 {
    public final int $$changed;
    public final float $currentValue;
    /**
     * $modifier (the fifth constructor argument) and $style (the sixth) are both a_2, so swapping
     * them still compiles; they are passed fifth and sixth, in that order.
     */
    public final a_2 $modifier;
    public final t0_2 $owner;
    public final Modifier $receiver;
    public final a_2 $style;
    public final RoundedCornerShape alignment;

    public ProgressRecomposer(float f, t0_2 theme, RoundedCornerShape alignment2, Modifier modifier, a_2 composableLambda, a_2 composableLambda2, int i) {
        this.$currentValue = f;
        this.$owner = theme;
        this.alignment = alignment2;
        this.$receiver = modifier;
        this.$modifier = composableLambda;
        this.$style = composableLambda2;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        o_2 composer = (o_2) obj;
        ((Integer) obj2).intValue();
        int updateChangedFlags = Z0_2.a(this.$$changed | 1);
        RoundedCornerShape alignment2 = this.alignment;
        a_2 composableLambda = this.$modifier;
        a_2 composableLambda2 = this.$style;
        OrderTrackingScreensKt.BottomSheetSurface(this.$currentValue, this.$owner, alignment2, this.$receiver, composableLambda, composableLambda2, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
