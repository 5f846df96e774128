// Stand-in for androidx.compose.ui.focus.c_2, the shrunk name of
// androidx.compose.ui.focus.FocusRequesterModifierKt. Forwards to the real function.
package androidx.compose.ui.focus;

import androidx.compose.ui.Modifier;

public final class c_2 {
    private c_2() {
    }

    /** focusRequester */
    public static Modifier a(Modifier modifier, FocusRequester focusRequester) {
        return FocusRequesterModifierKt.focusRequester(modifier, focusRequester);
    }
}
