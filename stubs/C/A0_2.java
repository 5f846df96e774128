// Stand-in for C.A0_2, the shrunk name of androidx.compose.foundation.layout.RowScopeInstance.
// Its instance (a) forwards to the real one.
package C;

import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.Modifier;

public final class A0_2 {
    /** RowScopeInstance (the object) */
    public static final A0_2 a = new A0_2();

    private A0_2() {
    }

    /** weight */
    public Modifier a(Modifier modifier, float weight, boolean fill) {
        return RowScopeInstance.INSTANCE.weight(modifier, weight, fill);
    }
}
