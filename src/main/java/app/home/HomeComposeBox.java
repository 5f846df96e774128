/*
 * Captures the arguments of HomeScreenComposablesKt.LoyaltyBannerAnimatedContent so invoke() can
 * repeat that call with the o_2 value it receives. The arguments are a Y_2 shape, start, bottom
 * and end paddings, a long icon colour and a modifier. The fields are final, so every call replays
 * the same values and only the first invoke argument changes.
 */
package app.home;

import V.Z0_2;
import V.o_2;

import fr.quarevan.app.ui.module.home.HomeScreenComposablesKt;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import w.Y_2;

public final class HomeComposeBox implements Function2 {
    public final int $$changed;
    public final long $iconColor;
    public final Modifier $modifier;
    public final float $paddingBottom;
    public final float $paddingEnd;
    public final float $paddingStart;
    public final Y_2 $shape;

    public HomeComposeBox(Y_2 shape, float paddingStart, float paddingBottom, float paddingEnd, long iconColor, Modifier modifier, int changed) {
        this.$shape = shape;
        this.$paddingStart = paddingStart;
        this.$paddingBottom = paddingBottom;
        this.$paddingEnd = paddingEnd;
        this.$iconColor = iconColor;
        this.$modifier = modifier;
        this.$$changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object flagsArg) {
        o_2 composer = (o_2) composerArg;
        ((Integer) flagsArg).intValue();
        // The stored flags get bit 0 set (6 becomes 7) before passing through Z0_2.a. The Integer
        // second argument is unboxed but not otherwise used.
        int updatedChanged = Z0_2.a(this.$$changed | 1);
        // The paddings go out as start, bottom, end, in the same order the constructor takes them.
        // Swapping two of these floats would still compile but would move the padding.
        HomeScreenComposablesKt.LoyaltyBannerAnimatedContent(this.$shape, this.$paddingStart, this.$paddingBottom, this.$paddingEnd, this.$iconColor, this.$modifier, composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
