// Stand-in for O.y0_2, the shrunk name of androidx.compose.material.ButtonDefaults. Forwards to the
// real object with the real composer.
package O;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material.ButtonColors;
import androidx.compose.material.ButtonDefaults;
import androidx.compose.runtime.Composer;

import java.lang.invoke.MethodHandle;

import shrunk.Real;

public final class y0_2 {
    /** ContentPadding */
    public static final PaddingValues a = ButtonDefaults.INSTANCE.getContentPadding();

    private static final MethodHandle BUTTON_COLORS = Real.method(ButtonDefaults.class, "buttonColors-ro_MJ88",
            long.class, long.class, long.class, long.class, Composer.class, int.class, int.class).bindTo(ButtonDefaults.INSTANCE);

    private y0_2() {
    }

    /** buttonColors(backgroundColor, contentColor, disabledBackgroundColor, disabledContentColor) */
    public static ButtonColors a(long backgroundColor, long contentColor, long disabledBackgroundColor, long disabledContentColor,
            V.o_2 composer, int changed, int defaults) {
        try {
            return (ButtonColors) BUTTON_COLORS.invokeExact(backgroundColor, contentColor, disabledBackgroundColor, disabledContentColor,
                    composer.composer, changed, defaults);
        } catch (Throwable e) {
            throw Real.rethrow(e);
        }
    }
}
