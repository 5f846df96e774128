// Stand-in for M0.h_2, the shrunk name of androidx.compose.ui.res.VectorResources_androidKt.
// Forwards to the real function with the real composer.
package M0;

import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.res.VectorResources_androidKt;

public final class h_2 {
    private h_2() {
    }

    /** ImageVector.vectorResource(id) */
    public static ImageVector b(int id, V.o_2 composer, int changed) {
        return VectorResources_androidKt.vectorResource(ImageVector.Companion, id, composer.composer, changed);
    }
}
