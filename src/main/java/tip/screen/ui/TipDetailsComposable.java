/*
 * Calls TipComposables.TipStateView with a stored TipUiState.Content, loading flag,
 * TipScreenActions and Modifier, plus the composer given and the stored flags with bit 1 set.
 */
package tip.screen.ui;

import V.Z0_2;

import fr.quarevan.app.ui.module.tip.TipComposables;
import fr.quarevan.app.ui.module.tip.TipUiState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

public final class TipDetailsComposable implements Function2 {
    public final TipUiState.Content content;
    public final boolean loading;
    public final TipScreenActions actions;
    public final Modifier modifier;
    public final int changed;

    public TipDetailsComposable(TipUiState.Content content, boolean loading, TipScreenActions tipScreenActions, Modifier modifier, int changed) {
        this.content = content;
        this.loading = loading;
        this.actions = tipScreenActions;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // A second argument that is null or not an Integer throws before TipStateView runs;
        // otherwise its value is unused.
        V.o_2 composer = (V.o_2) obj;
        ((Integer) obj2).getClass();
        // Example: stored flags 14 are sent through Z0_2.a as 15.
        TipComposables.TipStateView(this.content, this.loading, this.actions, this.modifier, composer, Z0_2.a(this.changed | 1));
        return Unit.INSTANCE;
    }
}
