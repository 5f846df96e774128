/*
 * Captures an item, a dismiss callback, a confirm callback, a modifier and a flag word. On
 * invoke() it calls HomeComposables.ItemCard with them plus the o_2 value received as the first
 * argument. Nothing from the call is stored back, so every invocation repeats the call with
 * identical captured inputs.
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

public final class HomeComposeItemCard implements Function2 {
    public final int $$changed;
    public final HomeUiModel.Item $item;
    public final Function0 $onConfirm;
    public final Function0 $onDismiss;
    public final Modifier $this_ItemCard;

    public HomeComposeItemCard(HomeUiModel.Item item, Function0 onDismiss, Function0 onConfirm, Modifier modifier, int changed) {
        this.$item = item;
        this.$onDismiss = onDismiss;
        this.$onConfirm = onConfirm;
        this.$this_ItemCard = modifier;
        this.$$changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object flagsArg) {
        o_2 composer = (o_2) composerArg;
        ((Integer) flagsArg).intValue();
        // The stored flags with bit 0 set (8 becomes 9) go through Z0_2.a. The unboxed second
        // argument does not affect the result.
        int updatedChanged = Z0_2.a(this.$$changed | 1);
        HomeUiModel.Item item = this.$item;
        Function0 onDismiss = this.$onDismiss;
        Function0 onConfirm = this.$onConfirm;
        Modifier modifier = this.$this_ItemCard;
        // onDismiss comes before onConfirm, matching the constructor. Both are Function0, so
        // swapping them would still compile but would pass each callback in the other's position.
        HomeComposables.ItemCard(item, onDismiss, onConfirm, modifier, composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
