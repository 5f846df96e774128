// Stand-in for C.C0_2, the shrunk name of androidx.compose.foundation.layout.SpacerKt. Forwards to
// the real function with the real composer.
package C;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.ui.Modifier;

public final class C0_2 {
    private C0_2() {
    }

    /** Spacer(modifier), changed 0 */
    public static void a(V.o_2 composer, Modifier modifier) {
        SpacerKt.Spacer(modifier, composer.composer, 0);
    }
}
