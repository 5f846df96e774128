/*
 * Captures two a_2 values and a Modifier and, on each invoke, passes them to
 * LoadingContentKt.ContentColumn with the supplied o_2 and flags derived from the stored int.
 */
package app.ordertracking.ui;

import androidx.compose.ui.Modifier;
import d0.a_2;
import V.Z0_2;
import V.o_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PairRecomposer implements Function2 {
    public final int $$changed;
    public final Modifier $modifier;
    /**
     * Both content fields share the type a_2, so swapping them still compiles; the first
     * constructor argument goes first to ContentColumn and the second goes second.
     */
    public final a_2 $recapContent;
    public final a_2 $statusContent;

    public PairRecomposer(a_2 function2, a_2 function22, Modifier modifier, int i) {
        a_2 headerLambda = SheetComposables.headerLambda;
        this.$recapContent = function2;
        this.$statusContent = function22;
        this.$modifier = modifier;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        o_2 composer = (o_2) obj;
        ((Integer) obj2).intValue();
        int updateChangedFlags = Z0_2.a(this.$$changed | 1);
        a_2 function2 = this.$recapContent;
        a_2 function22 = this.$statusContent;
        a_2 headerLambda = SheetComposables.headerLambda;
        LoadingContentKt.ContentColumn(function2, function22, this.$modifier, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
