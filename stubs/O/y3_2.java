// Stand-in for O.y3_2, the shrunk name of androidx.compose.material.ShapesKt. Its field is the real
// composition local.
package O;

import androidx.compose.material.Shapes;
import androidx.compose.material.ShapesKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class y3_2 {
    /** LocalShapes */
    public static final ProvidableCompositionLocal<Shapes> a_7 = ShapesKt.getLocalShapes();

    private y3_2() {
    }
}
