/*
 * Calls TipComposables.TipScaffold with stored top bar, body and bottom bar d0.a_2 values, a
 * Modifier, the composer passed in and the stored flags with bit 1 set.
 */
package tip.screen.ui;

import V.Z0_2;

import fr.quarevan.app.ui.module.tip.TipComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

public final class TipTitleComposable implements Function2 {
    public final d0.a_2 topBarLambda;
    public final d0.a_2 bodyLambda;
    public final d0.a_2 bottomBarLambda;
    public final Modifier modifier;
    public final int changed;

    public TipTitleComposable(d0.a_2 topBarLambda, d0.a_2 bodyLambda, d0.a_2 bottomBarLambda, Modifier modifier, int i) {
        this.topBarLambda = topBarLambda;
        this.bodyLambda = bodyLambda;
        this.bottomBarLambda = bottomBarLambda;
        this.modifier = modifier;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        V.o_2 composer = (V.o_2) obj;
        ((Integer) obj2).getClass();
        // The three values go in constructor order top bar, body, bottom bar; a null or
        // non-Integer second argument throws before this call, and a stored 12 becomes 13.
        TipComposables.TipScaffold(this.topBarLambda, this.bodyLambda, this.bottomBarLambda, this.modifier, composer, Z0_2.a(this.changed | 1));
        return Unit.INSTANCE;
    }
}
