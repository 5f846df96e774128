// Stand-in for O.c2_2, the shrunk name of androidx.compose.material.IconButtonKt. Forwards to the
// real function with the real composer; the shrunk content lambda goes in as a real composable
// lambda.
package O;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material.IconButtonKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class c2_2 {
    private c2_2() {
    }

    /** IconButton(onClick, modifier, enabled, interactionSource, content) */
    public static void a(Function0 onClick, Modifier modifier, boolean enabled, MutableInteractionSource interactionSource, Object content,
            V.o_2 composer, int changed, int defaults) {
        IconButtonKt.IconButton(onClick, modifier, enabled, interactionSource, (Function2) d0.a_2.real(content), composer.composer, changed, defaults);
    }
}
