// Stand-in for m0.q_2, the shrunk name of androidx.compose.ui.draw.ShadowKt. Forwards to the real
// function, defaults included.
package m0;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ShadowKt;
import androidx.compose.ui.graphics.Shape;

import java.lang.invoke.MethodHandle;

import shrunk.Real;

public final class q_2 {
    private static final MethodHandle SHADOW = Real.method(ShadowKt.class, "shadow-s4CzXII$default",
            Modifier.class, float.class, Shape.class, boolean.class, long.class, long.class, int.class, Object.class);

    private q_2() {
    }

    /** shadow(elevation, shape, clip, ambientColor, spotColor) with the defaults of mask */
    public static Modifier a(Modifier modifier, float elevation, Shape shape, boolean clip, int mask) {
        try {
            return (Modifier) SHADOW.invokeExact(modifier, elevation, shape, clip, 0L, 0L, mask, (Object) null);
        } catch (Throwable e) {
            throw Real.rethrow(e);
        }
    }
}
