// Stand-in for O.X2_2, the shrunk name of androidx.compose.material.ProgressIndicatorKt. Forwards
// to the real function with the real composer.
package O;

import androidx.compose.material.ProgressIndicatorKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.lang.invoke.MethodHandle;

import shrunk.Real;

public final class X2_2 {
    private static final MethodHandle CIRCULAR = Real.method(ProgressIndicatorKt.class, "CircularProgressIndicator-LxG7B9w",
            Modifier.class, long.class, float.class, long.class, int.class, Composer.class, int.class, int.class);

    private X2_2() {
    }

    /** CircularProgressIndicator(modifier, color, strokeWidth, backgroundColor, strokeCap) */
    public static void a(Modifier modifier, long color, float strokeWidth, long backgroundColor, int strokeCap, V.o_2 composer, int changed,
            int defaults) {
        try {
            CIRCULAR.invokeExact(modifier, color, strokeWidth, backgroundColor, strokeCap, composer.composer, changed, defaults);
        } catch (Throwable e) {
            throw Real.rethrow(e);
        }
    }
}
