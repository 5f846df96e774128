// Stand-in for androidx.compose.foundation.a_2, the shrunk name of
// androidx.compose.foundation.BackgroundKt. Forwards to the real function.
package androidx.compose.foundation;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import java.lang.invoke.MethodHandle;

import shrunk.Real;

public final class a_2 {
    private static final MethodHandle BACKGROUND = Real.method(BackgroundKt.class, "background-bw27NRU", Modifier.class, long.class, Shape.class);

    private static final MethodHandle COLOR_VALUE;

    static {
        try {
            COLOR_VALUE = java.lang.invoke.MethodHandles.publicLookup().findVirtual(
                    androidx.compose.ui.graphics.Color.class, "unbox-impl", java.lang.invoke.MethodType.methodType(long.class));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private a_2() {
    }

    /** background(color, shape), the colour given as a Color of the theme's colours */
    public static Modifier b(Modifier modifier, androidx.compose.ui.graphics.Color color, Shape shape) {
        // The real background function takes the colour only as a packed long; this extra overload
        // first unboxes the Color through its unbox-impl accessor, then forwards.
        try {
            return b(modifier, (long) COLOR_VALUE.invokeExact(color), shape);
        } catch (Throwable e) {
            throw Real.rethrow(e);
        }
    }

    /** background(color, shape) */
    public static Modifier b(Modifier modifier, long color, Shape shape) {
        try {
            return (Modifier) BACKGROUND.invokeExact(modifier, color, shape);
        } catch (Throwable e) {
            throw Real.rethrow(e);
        }
    }
}
