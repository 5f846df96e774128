/*
 * Replays HomeComposables.ItemDetails for a fixed item, click callback and modifier. invoke()
 * takes an o_2 value as its first argument, passes it through together with the captured values
 * and returns Unit.INSTANCE.
 */
package app.home;

import V.Z0_2;
import V.o_2;

import fr.quarevan.app.ui.module.home.HomeComposables;
import fr.quarevan.app.ui.module.home.HomeUiModel;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class HomeComposeItemDetails implements Function2 {
    public final int $$changed;
    public final HomeUiModel.Item $item;
    public final Function0 $onClick;
    public final Modifier $this_ItemDetails;

    public HomeComposeItemDetails(HomeUiModel.Item item, Function0 onClick, Modifier modifier, int changed) {
        this.$item = item;
        this.$onClick = onClick;
        this.$this_ItemDetails = modifier;
        this.$$changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object flagsArg) {
        o_2 composer = (o_2) composerArg;
        ((Integer) flagsArg).intValue();
        // Z0_2.a receives the captured flags with bit 0 forced on, so 0 becomes 1. The second
        // argument must be an Integer, but its value is dropped.
        int updatedChanged = Z0_2.a(this.$$changed | 1);
        HomeComposables.ItemDetails(this.$item, this.$onClick, this.$this_ItemDetails, composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
