package support;

import fr.quarevan.app.ui.module.support.SupportUiState;

import app.util.ComposeUtils;
import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Composable callback that re-renders SupportScreen with the captured state, modifier, item
 * handler and back handler.
 */
public final class SupportContentLambda implements Function2 {
    public final SupportUiState state;
    public final Modifier modifier;
    public final Function1 onItemClick;
    public final Function0 onBack;
    public final int changed;

    public SupportContentLambda(SupportUiState supportUiState, Modifier modifier, Function1 function1, Function0 function0, int i) {
        this.state = supportUiState;
        this.modifier = modifier;
        this.onItemClick = function1;
        this.onBack = function0;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object changed, Object obj) {
        // Expects a Composer and an Integer. The number is discarded after unboxing.
        Composer composer = (Composer) changed;
        ((Integer) obj).intValue();
        // Bit 1 is ORed into the stored flags before they are passed.
        int f = ComposeUtils.updateChangedFlags(this.changed | 1);
        Function1 function1 = this.onItemClick;
        Function0 function0 = this.onBack;
        SupportComposablesKt.SupportScreen(this.state, this.modifier, function1, function0, composer, f, 0);
        return Unit.INSTANCE;
    }
}
