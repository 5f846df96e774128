// Stand-in for androidx.compose.foundation.layout.c_2, the shrunk name of
// androidx.compose.foundation.layout.BoxScopeInstance. Its instance (a) forwards to the real one.
package androidx.compose.foundation.layout;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

public final class c_2 {
    /** BoxScopeInstance (the object) */
    public static final c_2 a = new c_2();

    private c_2() {
    }

    /** align */
    public Modifier d(Modifier modifier, Alignment alignment) {
        return BoxScopeInstance.INSTANCE.align(modifier, alignment);
    }
}
