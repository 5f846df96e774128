// Stand-in for M0.c_2, the shrunk name of androidx.compose.ui.res.PainterResources_androidKt.
// Forwards to the real function with the real composer.
package M0;

import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;

public final class c_2 {
    private c_2() {
    }

    /** painterResource */
    public static Painter a(int id, V.o_2 composer, int changed) {
        return PainterResources_androidKt.painterResource(id, composer.composer, changed);
    }
}
