/*
 * Keeps an item, a modifier and a flag word for HomeComposables.IconBox. Each invoke() repeats
 * that call with the o_2 value passed as its first argument and returns Unit.INSTANCE.
 */
package app.home;

import V.Z0_2;
import V.o_2;

import fr.quarevan.app.ui.module.home.HomeComposables;
import fr.quarevan.app.ui.module.home.HomeUiModel;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class HomeComposeIconBox implements Function2 {
    public final int $$changed;
    public final HomeUiModel.Item $item;
    public final Modifier $this_IconBox;

    public HomeComposeIconBox(HomeUiModel.Item item, Modifier modifier, int changed) {
        this.$item = item;
        this.$this_IconBox = modifier;
        this.$$changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object flagsArg) {
        o_2 composer = (o_2) composerArg;
        ((Integer) flagsArg).intValue();
        // Bit 0 is set before Z0_2.a, so flags 2 become 3. The second argument is unboxed as an
        // Integer and then ignored.
        int updatedChanged = Z0_2.a(this.$$changed | 1);
        HomeComposables.IconBox(this.$item, this.$this_IconBox, composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
