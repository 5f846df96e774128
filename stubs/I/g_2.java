// Stand-in for I.g_2, the shrunk name of androidx.compose.foundation.shape.RoundedCornerShapeKt.
// Forwards to the real functions; its field is the real CircleShape.
package I;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;

import java.lang.invoke.MethodHandle;

import shrunk.Real;

public final class g_2 {
    /** CircleShape */
    public static final RoundedCornerShape a = RoundedCornerShapeKt.getCircleShape();

    private static final MethodHandle ROUNDED = Real.method(RoundedCornerShapeKt.class, "RoundedCornerShape-0680j_4", float.class);
    private static final MethodHandle ROUNDED_CORNERS = Real.method(RoundedCornerShapeKt.class, "RoundedCornerShape-a9UjIt4",
            float.class, float.class, float.class, float.class);

    private g_2() {
    }

    /** RoundedCornerShape(size) */
    public static RoundedCornerShape a(float size) {
        try {
            return (RoundedCornerShape) ROUNDED.invokeExact(size);
        } catch (Throwable e) {
            throw Real.rethrow(e);
        }
    }

    /** RoundedCornerShape(topStart, topEnd, bottomEnd, bottomStart) */
    public static RoundedCornerShape b(float topStart, float topEnd, float bottomEnd, float bottomStart) {
        try {
            return (RoundedCornerShape) ROUNDED_CORNERS.invokeExact(topStart, topEnd, bottomEnd, bottomStart);
        } catch (Throwable e) {
            throw Real.rethrow(e);
        }
    }

    /** RoundedCornerShape(size), the size given as a Dp of the theme's dimensions */
    public static RoundedCornerShape a(androidx.compose.ui.unit.Dp size) {
        return a(size.getValue());
    }
}
