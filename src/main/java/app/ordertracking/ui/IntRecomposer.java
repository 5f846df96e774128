/*
 * Holds only a flags int and, on each invoke, calls LoadingContentKt.TintedIcon with the given o_2
 * and with Z0_2.a applied to that int after its lowest bit is set (0 becomes 1).
 */
package app.ordertracking.ui;

import V.Z0_2;
import V.o_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IntRecomposer implements Function2 {
    public final int $$changed;

    public IntRecomposer(int i) {
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        o_2 composer = (o_2) obj;
        ((Integer) obj2).intValue();
        LoadingContentKt.TintedIcon(composer, Z0_2.a(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
