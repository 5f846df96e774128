/*
 * Holds a title, a float text size and a modifier for HomeScreenComposablesKt.HomeSectionHeader.
 * Each invoke() calls it again with the o_2 value received as its first argument.
 */
package app.home;

import V.Z0_2;
import V.o_2;

import fr.quarevan.app.ui.module.home.HomeScreenComposablesKt;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class HomeComposeText implements Function2 {
    public final int $$changed;
    public final Modifier $modifier;
    public final float $textSize;
    public final String $title;

    public HomeComposeText(String title, float textSize, Modifier modifier, int changed) {
        this.$title = title;
        this.$textSize = textSize;
        this.$modifier = modifier;
        this.$$changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object flagsArg) {
        o_2 composer = (o_2) composerArg;
        ((Integer) flagsArg).intValue();
        // Bit 0 is added to the stored flags before Z0_2.a, so 2 becomes 3. The Integer second
        // argument is ignored.
        int updatedChanged = Z0_2.a(this.$$changed | 1);
        HomeScreenComposablesKt.HomeSectionHeader(this.$title, this.$textSize, this.$modifier, composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
