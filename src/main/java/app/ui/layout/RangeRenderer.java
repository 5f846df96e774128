/*
 * Recomposition lambda that redraws PassengerControlsKt.PassengerSlider with the captured value,
 * change callback, IntRange and modifier.
 */
package app.ui.layout;

import V.Z0_2;
import V.o_2;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.IntRange;

public final class RangeRenderer implements Function2 {
    public final int value;
    /**
     * It is passed to the slider; this renderer itself never invokes it.
     */
    public final Function1 onValueChange;
    public final IntRange range;
    public final Modifier modifier;
    public final int changed;

    public RangeRenderer(int value, Function1 onValueChange, IntRange range, Modifier modifier, int changed) {
        this.value = value;
        this.onValueChange = onValueChange;
        this.range = range;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        ((Integer) flagsArg).intValue();
        // changed | 1 sets the lowest bit before Z0_2.a, so 6 becomes 7; flagsArg is unboxed, but
        // its value is not used.
        PassengerControlsKt.PassengerSlider(this.value, this.onValueChange, this.range, this.modifier, (o_2) composerArg, Z0_2.a(this.changed | 1));
        return Unit.INSTANCE;
    }
}
