/*
 * Two-argument function that calls ClickableBannerKt.renderClickableBanner again with the banner,
 * change callback, modifier and float captured at construction. The first argument is cast to o_2,
 * and the second is only checked to be an Integer.
 */
package app.ui.promo;

import app.menu2.ComposeItems;

import V.Z0_2;
import V.o_2;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ClickableBannerInvoker implements Function2 {
    public final ComposeItems.ClickableBanner item;
    public final Function1 onChange;
    public final Modifier composer;
    public final float value;
    public final int changed;

    public ClickableBannerInvoker(ComposeItems.ClickableBanner clickableBanner, Function1 function1, Modifier modifier, float f, int i) {
        this.item = clickableBanner;
        this.onChange = function1;
        this.composer = modifier;
        this.value = f;
        this.changed = i;
    }

    public final Object invoke(Object obj, Object obj2) {
        o_2 composerLocal = (o_2) obj;
        ((Integer) obj2).getClass();
        // The stored flags get their low bit set before conversion, so 8 becomes 9.
        int a = Z0_2.a(this.changed | 1);
        Modifier composer2 = this.composer;
        float f = this.value;
        // The float is forwarded unchanged, just after the modifier and before the o_2 and the
        // converted flags.
        ClickableBannerKt.renderClickableBanner(this.item, this.onChange, composer2, f, composerLocal, a);
        return Unit.INSTANCE;
    }
}
