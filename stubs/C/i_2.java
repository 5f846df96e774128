// Stand-in for C.i_2, the shrunk name of androidx.compose.foundation.layout.BoxKt (whose
// maybeCachedBoxMeasurePolicy is internal to Compose, so Kotlin code can't call it). Forwards to
// the real function.
package C;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

public final class i_2 {
    private i_2() {
    }

    /** maybeCachedBoxMeasurePolicy */
    public static MeasurePolicy e(Alignment alignment, boolean propagateMinConstraints) {
        return BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints);
    }
}
