/*
 * Recomposition lambda that redraws PassengerControlsKt.SliderTrack with the captured Z_2 state
 * and modifier.
 */
package app.ui.layout;

import S.Z_2;

import V.Z0_2;
import V.o_2;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FieldRenderer implements Function2 {
    public final Z_2 state;
    public final Modifier modifier;
    public final int changed;

    public FieldRenderer(Z_2 state, Modifier modifier, int changed) {
        this.state = state;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        ((Integer) flagsArg).intValue();
        // SliderTrack takes the composer before the flags, unlike ValueText and SliderThumb.
        // changed gets its lowest bit set before it goes through Z0_2.a.
        PassengerControlsKt.SliderTrack(this.state, this.modifier, (o_2) composerArg, Z0_2.a(this.changed | 1));
        return Unit.INSTANCE;
    }
}
