/*
 * Keeps just a flags int. Each invoke calls LoadingContentKt.LoadingAnimation with the o_2 passed
 * in and with Z0_2.a of that int after its lowest bit is set, so 2 is sent as 3.
 */
package app.ordertracking.ui;

import V.Z0_2;
import V.o_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ParamRecomposer implements Function2 {
    public final int $$changed;

    public ParamRecomposer(int i) {
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        o_2 composer = (o_2) obj;
        ((Integer) obj2).intValue();
        LoadingContentKt.LoadingAnimation(composer, Z0_2.a(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
