/*
 * Calls TipComposables.TipTitle with the stored TipUiState.Content, the composer passed in and the
 * stored flags with the lowest bit set, so 4 becomes 5.
 */
package tip.screen.ui;

import V.Z0_2;

import fr.quarevan.app.ui.module.tip.TipComposables;
import fr.quarevan.app.ui.module.tip.TipUiState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TipHeaderComposable implements Function2 {
    public final TipUiState.Content content;
    public final int changed;

    public TipHeaderComposable(TipUiState.Content content, int i) {
        this.content = content;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The second argument must be a non-null Integer; its value is not passed on.
        V.o_2 composer = (V.o_2) obj;
        ((Integer) obj2).getClass();
        TipComposables.TipTitle(this.content, composer, Z0_2.a(this.changed | 1));
        return Unit.INSTANCE;
    }
}
