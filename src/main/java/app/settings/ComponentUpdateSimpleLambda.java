/*
 * Replays HeaderText with the stored modifier and change flags, using the composer passed to
 * invoke.
 */
package app.settings;

import V.Z0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

public final class ComponentUpdateSimpleLambda implements Function2 {

    public final Modifier modifier;
    public final int changed;

    public ComponentUpdateSimpleLambda(Modifier modifier, int i) {
        this.modifier = modifier;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        V.o_2 composer = (V.o_2) obj;
        ((Integer) obj2).intValue();
        // Bit 0 is set on the stored flags before they go through Z0_2.a, so 2 becomes 3.
        OptionScreensKt.HeaderText(this.modifier, composer, Z0_2.a(this.changed | 1));
        return Unit.INSTANCE;
    }
}
