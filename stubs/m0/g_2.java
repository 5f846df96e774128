// Stand-in for m0.g_2, the shrunk name of androidx.compose.ui.draw.ClipKt. Forwards to the real
// function.
package m0;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Shape;

public final class g_2 {
    private g_2() {
    }

    /** clip(shape) */
    public static Modifier a(Modifier modifier, Shape shape) {
        return ClipKt.clip(modifier, shape);
    }
}
