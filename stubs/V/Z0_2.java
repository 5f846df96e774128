// Stand-in for V.Z0_2, the shrunk name of androidx.compose.runtime.RecomposeScopeImplKt.
// Forwards to the real function.
package V;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class Z0_2 {
    private Z0_2() {
    }

    /** updateChangedFlags */
    public static int a(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
