// Stand-in for C.M0_2, the shrunk name of androidx.compose.foundation.layout.WindowInsetsKt.
// Forwards to the real function with the real composer.
package C;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsetsKt;

public final class M0_2 {
    private M0_2() {
    }

    /** asPaddingValues(), changed 0 */
    public static PaddingValues b(WindowInsets insets, V.o_2 composer) {
        return WindowInsetsKt.asPaddingValues(insets, composer.composer, 0);
    }
}
