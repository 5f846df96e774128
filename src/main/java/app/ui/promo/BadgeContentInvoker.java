/*
 * Two-argument function that calls BadgeRowKt.renderBadgeContent again with a captured badge row
 * and modifier. The second argument must be a non-null Integer, and its value is not used.
 */
package app.ui.promo;

import app.menu2.ComposeItems;

import V.Z0_2;
import V.o_2;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BadgeContentInvoker implements Function2 {
    public final ComposeItems.BadgeRow item;
    public final Modifier composer;
    public final int changed;

    public BadgeContentInvoker(ComposeItems.BadgeRow badgeRow, Modifier modifier, int i) {
        this.item = badgeRow;
        this.composer = modifier;
        this.changed = i;
    }

    public final Object invoke(Object obj, Object obj2) {
        o_2 composerLocal = (o_2) obj;
        ((Integer) obj2).getClass();
        // Bit 0 is set on the stored value before conversion, for example 6 becomes 7.
        int a = Z0_2.a(this.changed | 1);
        BadgeRowKt.renderBadgeContent(this.item, this.composer, composerLocal, a);
        return Unit.INSTANCE;
    }
}
