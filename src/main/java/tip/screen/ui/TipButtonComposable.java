/*
 * Calls TipComposables.TipSection with the stored Modifier, the composer given as the first
 * argument and the stored flags with bit 1 set, so 2 becomes 3.
 */
package tip.screen.ui;

import V.Z0_2;

import fr.quarevan.app.ui.module.tip.TipComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

public final class TipButtonComposable implements Function2 {
    public final Modifier modifier;
    public final int changed;

    public TipButtonComposable(Modifier modifier, int i) {
        // Default slot content; the values are not used
        d0.a_2 firstDefault = TipComposableSingletons.defaultContent;
        d0.a_2 secondDefault = TipComposableSingletons.defaultContent;
        this.modifier = modifier;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The second argument is only type-checked: a non-Integer throws ClassCastException and
        // null throws NullPointerException.
        V.o_2 composer = (V.o_2) obj;
        ((Integer) obj2).getClass();
        d0.a_2 firstDefault = TipComposableSingletons.defaultContent;
        d0.a_2 secondDefault = TipComposableSingletons.defaultContent;
        TipComposables.TipSection(this.modifier, composer, Z0_2.a(this.changed | 1));
        return Unit.INSTANCE;
    }
}
