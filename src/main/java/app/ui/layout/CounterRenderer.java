/*
 * Recomposition lambda that calls PassengerControlsKt.ValueText again with the captured value,
 * modifier and changed flags, passing the first argument cast to o_2.
 */
package app.ui.layout;

import V.Z0_2;
import V.o_2;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CounterRenderer implements Function2 {
    public final int value;
    public final Modifier modifier;
    public final int changed;

    public CounterRenderer(int value, int changed, Modifier modifier) {
        this.value = value;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        ((Integer) flagsArg).intValue();
        // changed is ORed with 1 before it goes through Z0_2.a; the flags argument is unboxed and
        // then ignored.
        PassengerControlsKt.ValueText(this.value, Z0_2.a(this.changed | 1), (o_2) composerArg, this.modifier);
        return Unit.INSTANCE;
    }
}
