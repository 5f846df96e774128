// Stand-in for O.d2_2, the shrunk name of androidx.compose.material.IconKt. Forwards to the real
// functions with the real composer.
package O;

import androidx.compose.material.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.graphics.vector.ImageVector;

import java.lang.invoke.MethodHandle;

import shrunk.Real;

public final class d2_2 {
    private static final MethodHandle ICON_PAINTER = Real.method(IconKt.class, "Icon-ww6aTOc",
            Painter.class, String.class, Modifier.class, long.class, Composer.class, int.class, int.class);
    private static final MethodHandle ICON_VECTOR = Real.method(IconKt.class, "Icon-ww6aTOc",
            ImageVector.class, String.class, Modifier.class, long.class, Composer.class, int.class, int.class);

    private d2_2() {
    }

    /** Icon(painter, contentDescription, modifier, tint) */
    public static void a(Painter painter, String contentDescription, Modifier modifier, long tint, V.o_2 composer, int changed, int defaults) {
        try {
            ICON_PAINTER.invokeExact(painter, contentDescription, modifier, tint, composer.composer, changed, defaults);
        } catch (Throwable e) {
            throw Real.rethrow(e);
        }
    }

    /** Icon(imageVector, contentDescription, modifier, tint) */
    public static void b(ImageVector imageVector, String contentDescription, Modifier modifier, long tint, V.o_2 composer, int changed, int defaults) {
        try {
            ICON_VECTOR.invokeExact(imageVector, contentDescription, modifier, tint, composer.composer, changed, defaults);
        } catch (Throwable e) {
            throw Real.rethrow(e);
        }
    }
}
