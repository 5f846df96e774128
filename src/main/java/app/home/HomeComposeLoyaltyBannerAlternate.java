/*
 * Has the same fields and constructor order as HomeComposeLoyaltyBanner and makes the same
 * HomeScreenComposablesKt.HomeLoyaltyBanner call. The two classes therefore produce identical
 * calls when built from identical arguments.
 */
package app.home;

import V.Z0_2;
import V.o_2;

import fr.quarevan.app.ui.module.home.HomeScreenComposablesKt;
import fr.quarevan.app.ui.module.home.HomeUiModel;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class HomeComposeLoyaltyBannerAlternate implements Function2 {
    public final int $$changed;
    public final Function0 $onClick;
    public final HomeUiModel.LoyaltyBanner $state;
    public final Modifier $this_HomeLoyaltyBanner;

    public HomeComposeLoyaltyBannerAlternate(HomeUiModel.LoyaltyBanner state, Function0 onClick, Modifier modifier, int changed) {
        this.$state = state;
        this.$onClick = onClick;
        this.$this_HomeLoyaltyBanner = modifier;
        this.$$changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object flagsArg) {
        o_2 composer = (o_2) composerArg;
        ((Integer) flagsArg).intValue();
        // As in the sibling class, bit 0 is set before Z0_2.a, so 14 becomes 15. The second
        // argument must unbox as an Integer.
        int updatedChanged = Z0_2.a(this.$$changed | 1);
        HomeScreenComposablesKt.HomeLoyaltyBanner(this.$state, this.$onClick, this.$this_HomeLoyaltyBanner, composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
