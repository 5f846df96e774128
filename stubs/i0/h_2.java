// Stand-in for i0.h_2, the shrunk name of androidx.compose.ui.ComposedModifierKt. Forwards to the
// real function with the real composer.
package i0;

import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

public final class h_2 {
    private h_2() {
    }

    /** materializeModifier */
    public static Modifier c(V.o_2 composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer.composer, modifier);
    }
}
