/*
 * Captures a label string, a float text size, a Y_2 shape, a modifier and a flag word, so invoke()
 * can call HomeScreenComposablesKt.AnimatedHomeText again with a supplied o_2 value. The same
 * captured values are used on every call.
 */
package app.home;

import V.Z0_2;
import V.o_2;

import fr.quarevan.app.ui.module.home.HomeScreenComposablesKt;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import w.Y_2;

public final class HomeComposeLabel implements Function2 {
    public final int $$changed;
    public final String $label;
    public final Modifier $modifier;
    public final Y_2 $shape;
    public final float $textSize;

    public HomeComposeLabel(String label, float textSize, Y_2 shape, Modifier modifier, int changed) {
        this.$label = label;
        this.$textSize = textSize;
        this.$shape = shape;
        this.$modifier = modifier;
        this.$$changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object flagsArg) {
        o_2 composer = (o_2) composerArg;
        ((Integer) flagsArg).intValue();
        // The flags reach Z0_2.a with bit 0 set, so 16 becomes 17. The second argument is cast to
        // Integer and otherwise unused.
        int updatedChanged = Z0_2.a(this.$$changed | 1);
        HomeScreenComposablesKt.AnimatedHomeText(this.$label, this.$textSize, this.$shape, this.$modifier, composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
