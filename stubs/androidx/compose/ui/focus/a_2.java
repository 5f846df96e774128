// Stand-in for androidx.compose.ui.focus.a_2, the shrunk name of
// androidx.compose.ui.focus.FocusChangedModifierKt. Forwards to the real function.
package androidx.compose.ui.focus;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;

public final class a_2 {
    private a_2() {
    }

    /** onFocusChanged */
    public static Modifier a(Modifier modifier, Function1 onFocusChanged) {
        return FocusChangedModifierKt.onFocusChanged(modifier, onFocusChanged);
    }
}
