/*
 * Holds a Duration, a Modifier and change flags. Each invoke calls
 * PointerIndicatorKt.EstimatedTimeArrival with them, the given composer and the flags with bit 0
 * set, so 4 reaches Z0_2.a as 5 and 5 stays 5.
 */
package app.dordenix;

import V.Z0_2;
import V.o_2;

import androidx.compose.ui.Modifier;
import java.time.Duration;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DurationContent implements Function2 {
    public final Duration $estimatedTimeArrival;
    public final Modifier $state;
    public final int $$changed;

    public DurationContent(Duration duration, Modifier modifier, int i) {
        this.$estimatedTimeArrival = duration;
        this.$state = modifier;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        o_2 composer = (o_2) obj;
        ((Integer) obj2).getClass();
        PointerIndicatorKt.EstimatedTimeArrival(this.$estimatedTimeArrival, this.$state, composer, Z0_2.a(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
