// Stand-in for D.L_2, the shrunk name of androidx.compose.foundation.lazy.LazyListStateKt. Forwards
// to the real function with the real composer.
package D;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.LazyListStateKt;

public final class L_2 {
    private L_2() {
    }

    /** rememberLazyListState() */
    public static LazyListState a(V.o_2 composer) {
        return LazyListStateKt.rememberLazyListState(0, 0, composer.composer, 0, 3);
    }
}
