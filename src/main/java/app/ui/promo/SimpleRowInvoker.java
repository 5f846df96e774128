/*
 * Two-argument function that calls SimpleRowKt.renderSimpleRow again with a captured simple row,
 * change callback and modifier. The first argument becomes the o_2 passed along, and the second
 * must be a non-null Integer.
 */
package app.ui.promo;

import app.menu2.ComposeItems;

import V.Z0_2;
import V.o_2;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SimpleRowInvoker implements Function2 {
    public final ComposeItems.SimpleRow item;
    public final Function1 onChange;
    public final Modifier composer;
    public final int changed;

    public SimpleRowInvoker(ComposeItems.SimpleRow simpleRow, Function1 function1, Modifier modifier, int i) {
        this.item = simpleRow;
        this.onChange = function1;
        this.composer = modifier;
        this.changed = i;
    }

    public final Object invoke(Object obj, Object obj2) {
        o_2 composerLocal = (o_2) obj;
        ((Integer) obj2).getClass();
        // The stored flags get bit 0 set before conversion, so 2 becomes 3.
        int a = Z0_2.a(this.changed | 1);
        Function1 function1 = this.onChange;
        Modifier modifier = this.composer;
        // The order is row, callback, modifier, then the o_2 and the converted flags.
        SimpleRowKt.renderSimpleRow(this.item, function1, modifier, composerLocal, a);
        return Unit.INSTANCE;
    }
}
