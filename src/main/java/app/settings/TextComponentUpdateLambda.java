/*
 * Replays TitleText with the stored text, modifier and change flags, using the composer passed to
 * invoke.
 */
package app.settings;

import V.Z0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

public final class TextComponentUpdateLambda implements Function2 {

    public final String text;
    public final Modifier modifier;
    public final int changed;

    public TextComponentUpdateLambda(String str, Modifier modifier, int i) {
        this.text = str;
        this.modifier = modifier;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        V.o_2 composer = (V.o_2) obj;
        ((Integer) obj2).intValue();
        // Bit 0 is set on the stored flags before Z0_2.a; for example 6 becomes 7.
        OptionScreensKt.TitleText(this.text, this.modifier, composer, Z0_2.a(this.changed | 1));
        return Unit.INSTANCE;
    }
}
