// Stand-in for androidx.compose.foundation.a_2, the shrunk name of
// androidx.compose.foundation.BackgroundKt. Forwards to the real function.
package androidx.compose.foundation;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import java.lang.invoke.MethodHandle;

import shrunk.Real;

public final class a_2 {
    private static final MethodHandle BACKGROUND = Real.method(BackgroundKt.class, "background-bw27NRU", Modifier.class, long.class, Shape.class);

    private a_2() {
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
