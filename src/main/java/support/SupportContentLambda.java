/*
 * Captures one SupportComposablesKt.SupportScreen call (UI state, modifier, item-click and back
 * callbacks, and a flag word) and replays it when invoked with a Composer, returning Unit.
 */
package support;

import fr.quarevan.app.ui.module.support.SupportUiState;

import app.util.ComposeUtils;
import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SupportContentLambda implements Function2 {
    public final SupportUiState state;
    public final Modifier modifier;
    public final Function1 onItemClick;
    public final Function0 onBack;
    public final int changed;

    public SupportContentLambda(SupportUiState state, Modifier modifier, Function1 onItemClick, Function0 onBack, int changed) {
        this.state = state;
        this.modifier = modifier;
        this.onItemClick = onItemClick;
        this.onBack = onBack;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The stored flags get bit 0 set, so 0 becomes 1 and 4 becomes 5. The trailing argument to
        // SupportScreen is a constant 0, not a stored value.
        int changedFlags = ComposeUtils.updateChangedFlags(this.changed | 1);
        SupportComposablesKt.SupportScreen(this.state, this.modifier, this.onItemClick, this.onBack, composer, changedFlags, 0);
        return Unit.INSTANCE;
    }
}
