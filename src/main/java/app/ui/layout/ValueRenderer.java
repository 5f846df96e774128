/*
 * Recomposition lambda that redraws PassengerControlsKt.SliderThumb with the captured value and
 * modifier, passing the first argument cast to o_2.
 */
package app.ui.layout;

import V.Z0_2;
import V.o_2;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ValueRenderer implements Function2 {
    public final int value;
    public final Modifier modifier;
    public final int changed;

    public ValueRenderer(int value, int changed, Modifier modifier) {
        this.value = value;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        ((Integer) flagsArg).intValue();
        // The constructor takes value, changed and modifier, but SliderThumb receives value,
        // flags, composer and modifier; changed is ORed with 1 first.
        PassengerControlsKt.SliderThumb(this.value, Z0_2.a(this.changed | 1), (o_2) composerArg, this.modifier);
        return Unit.INSTANCE;
    }
}
