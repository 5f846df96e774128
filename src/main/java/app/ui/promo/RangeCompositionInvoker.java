/*
 * Two-argument function that calls BadgeRowKt.renderBadgeRow again with a badge row, two
 * callbacks, a modifier and a float captured at construction. The first argument is cast to o_2,
 * and the second must be an Integer.
 */
package app.ui.promo;

import app.menu2.ComposeItems;

import V.Z0_2;
import V.o_2;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class RangeCompositionInvoker implements Function2 {
    public final ComposeItems.BadgeRow item;
    /**
     * The first callback given to the constructor, passed before onEnd.
     */
    public final Function1 onStart;
    /**
     * The second callback given to the constructor, passed right after onStart.
     */
    public final Function1 onEnd;
    public final Modifier composer;
    public final float value;
    public final int changed;

    public RangeCompositionInvoker(ComposeItems.BadgeRow badgeRow, Function1 function1, Function1 function12, Modifier modifier, float f, int i) {
        this.item = badgeRow;
        this.onStart = function1;
        this.onEnd = function12;
        this.composer = modifier;
        this.value = f;
        this.changed = i;
    }

    public final Object invoke(Object obj, Object obj2) {
        o_2 composerLocal = (o_2) obj;
        ((Integer) obj2).getClass();
        // The low bit is set before conversion, so 10 becomes 11.
        int a = Z0_2.a(this.changed | 1);
        Modifier composer2 = this.composer;
        float f = this.value;
        // The order is item, onStart, onEnd, modifier, float, then the o_2 and the converted
        // flags.
        BadgeRowKt.renderBadgeRow(this.item, this.onStart, this.onEnd, composer2, f, composerLocal, a);
        return Unit.INSTANCE;
    }
}
