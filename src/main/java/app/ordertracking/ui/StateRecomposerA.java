/*
 * Keeps a Modifier and a flags int and replays LoadingContentKt.ActionRow with them each time
 * invoke receives an o_2 and an Integer.
 */
package app.ordertracking.ui;

import androidx.compose.ui.Modifier;
import d0.a_2;
import V.Z0_2;
import V.o_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StateRecomposerA implements Function2 {
    public final int $$changed;
    public final Modifier $modifier;

    public StateRecomposerA(Modifier modifier, int i) {
        a_2 headerLambda = SheetComposables.headerLambda;
        a_2 headerLambda2 = SheetComposables.headerLambda;
        this.$modifier = modifier;
        this.$$changed = i;
    }

    /**
     * The Integer second argument is only unboxed, so null there throws NullPointerException. The
     * flags passed are Z0_2.a of $$changed with its lowest bit set.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        o_2 composer = (o_2) obj;
        ((Integer) obj2).intValue();
        int updateChangedFlags = Z0_2.a(this.$$changed | 1);
        a_2 headerLambda = SheetComposables.headerLambda;
        a_2 headerLambda2 = SheetComposables.headerLambda;
        LoadingContentKt.ActionRow(this.$modifier, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
