/*
 * Stores the arguments of one MenuList composable call so that Compose can call it again. invoke
 * takes the Composer as its first argument and ignores the second. It passes the stored state, the
 * two callbacks, the modifier and the flags to MenuScreenKt.MenuList.
 */
package app.menu2;

import app.util.ComposeUtils;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SimpleComposableWrapper implements Function2 {
    public final int flags;
    public final ComposeState state;
    public final Function1 onChange;
    public final Function1 onSelect;
    public final Modifier modifier;

    public SimpleComposableWrapper(ComposeState composeState, Function1 onChange, Function1 onSelect, Modifier modifier, int flags) {
        this.state = composeState;
        this.onChange = onChange;
        this.onSelect = onSelect;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The lowest bit is set on the stored flags before they go through
        // ComposeUtils.changedFlags, so every invoke passes the same value.
        MenuScreenKt.MenuList(this.state, this.onChange, this.onSelect, this.modifier, composer, ComposeUtils.changedFlags(this.flags | 1));
        return Unit.INSTANCE;
    }
}
