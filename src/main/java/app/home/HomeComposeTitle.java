/*
 * Keeps a title and a modifier for HomeComposables.TitleText. invoke() replays that call with the
 * o_2 value given first and returns Unit.INSTANCE.
 */
package app.home;

import V.Z0_2;
import V.o_2;

import fr.quarevan.app.ui.module.home.HomeComposables;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class HomeComposeTitle implements Function2 {
    public final int $$changed;
    public final Modifier $modifier;
    public final String $title;

    public HomeComposeTitle(String title, Modifier modifier, int changed) {
        this.$title = title;
        this.$modifier = modifier;
        this.$$changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object flagsArg) {
        o_2 composer = (o_2) composerArg;
        ((Integer) flagsArg).intValue();
        // The flags get bit 0 set before Z0_2.a, so 4 becomes 5. The second argument only needs to
        // be an Integer.
        int updatedChanged = Z0_2.a(this.$$changed | 1);
        HomeComposables.TitleText(this.$title, this.$modifier, composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
