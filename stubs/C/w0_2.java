// Stand-in for C.w0_2, the shrunk name of androidx.compose.foundation.layout.RowKt. Forwards to
// the real function with the real composer.
package C;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

public final class w0_2 {
    private w0_2() {
    }

    /** rowMeasurePolicy */
    public static MeasurePolicy b(Arrangement.Horizontal horizontalArrangement, Alignment.Vertical verticalAlignment, V.o_2 composer, int changed) {
        return RowKt.rowMeasurePolicy(horizontalArrangement, verticalAlignment, composer.composer, changed);
    }
}
