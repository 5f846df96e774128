/*
 * Stores the arguments of one MenuScreen composable call so that Compose can call it again. invoke
 * takes the Composer as its first argument and ignores the second. It then calls
 * MenuScreenKt.MenuScreen with the stored state, the six callbacks, the modifier and the flags.
 */
package app.menu2;

import app.util.ComposeUtils;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableWrapper implements Function2 {
    public final int flags;
    public final ComposeState state;
    public final Function0 onBack;
    public final Function1 onChange;
    public final Function1 onSelect;
    public final Function0 onClose;
    public final Function0 onDone;
    public final Function0 onRetry;
    public final Modifier modifier;

    /**
     * The constructor takes its arguments in a different order from the field declarations. invoke
     * passes them in MenuScreen's order: state, onChange, onSelect, onBack, onClose, onRetry,
     * onDone, modifier.
     */
    public ComposableWrapper(ComposeState composeState, Function1 onChange, Function1 onSelect, Function0 onBack, Function0 onClose, Function0 onRetry, Function0 onDone, Modifier modifier, int flags) {
        this.state = composeState;
        this.onChange = onChange;
        this.onSelect = onSelect;
        this.onBack = onBack;
        this.onClose = onClose;
        this.onRetry = onRetry;
        this.onDone = onDone;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The lowest bit is set on the stored flags before they go through
        // ComposeUtils.changedFlags. Nothing here changes flags, so every invoke passes the same
        // value.
        MenuScreenKt.MenuScreen(this.state, this.onChange, this.onSelect, this.onBack, this.onClose, this.onRetry, this.onDone, this.modifier, composer, ComposeUtils.changedFlags(this.flags | 1));
        return Unit.INSTANCE;
    }
}
