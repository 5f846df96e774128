/*
 * Calls TipComposables.TipContent with three stored d0.a_2 values, a Modifier, the composer passed
 * in and the stored flags with bit 1 set.
 */
package tip.screen.ui;

import V.Z0_2;

import fr.quarevan.app.ui.module.tip.TipComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

public final class TipIconComposable implements Function2 {
    public final d0.a_2 headerLambda;
    public final d0.a_2 bodyLambda;
    public final d0.a_2 footerLambda;
    public final Modifier modifier;
    public final int changed;

    public TipIconComposable(d0.a_2 headerLambda, d0.a_2 bodyLambda, d0.a_2 footerLambda, Modifier modifier, int i) {
        this.headerLambda = headerLambda;
        this.bodyLambda = bodyLambda;
        this.footerLambda = footerLambda;
        this.modifier = modifier;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        V.o_2 composer = (V.o_2) obj;
        ((Integer) obj2).getClass();
        // The three values are passed in the order header, body, footer, the same order they were
        // given to the constructor; a stored 6 becomes 7.
        TipComposables.TipContent(this.headerLambda, this.bodyLambda, this.footerLambda, this.modifier, composer, Z0_2.a(this.changed | 1));
        return Unit.INSTANCE;
    }
}
