// Stand-in for I0.P0_2, the shrunk name of androidx.compose.ui.platform.CompositionLocalsKt. Its
// fields are the real composition locals.
package I0;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

public final class P0_2 {
    /** LocalDensity */
    public static final ProvidableCompositionLocal<Density> f_4 = CompositionLocalsKt.getLocalDensity();
    /** LocalLayoutDirection */
    public static final ProvidableCompositionLocal<LayoutDirection> l_3 = CompositionLocalsKt.getLocalLayoutDirection();

    private P0_2() {
    }
}
