// Stand-in for O.E0_2, the shrunk name of androidx.compose.material.ButtonKt. Forwards to the real
// function with the real composer; the shrunk content lambda goes in as a real composable lambda.
package O;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material.ButtonColors;
import androidx.compose.material.ButtonElevation;
import androidx.compose.material.ButtonKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class E0_2 {
    private E0_2() {
    }

    /** Button(onClick, modifier, enabled, interactionSource, elevation, shape, border, colors, contentPadding, content) */
    public static void a(Function0 onClick, Modifier modifier, boolean enabled, MutableInteractionSource interactionSource, ButtonElevation elevation,
            Shape shape, BorderStroke border, ButtonColors colors, PaddingValues contentPadding, Object content, V.o_2 composer, int changed,
            int defaults) {
        ButtonKt.Button(onClick, modifier, enabled, interactionSource, elevation, shape, border, colors, contentPadding,
                (Function3) d0.a_2.real(content), composer.composer, changed, defaults);
    }
}
