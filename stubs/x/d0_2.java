// Stand-in for x.d0_2, the shrunk name of androidx.compose.foundation.ImageKt. Forwards to the real
// function with the real composer. The shrunk Image has no contentDescription parameter (R8 left
// it out, as every call passed null); the real one gets null there, and the changed and default
// bits keep the real numbering.
package x;

import androidx.compose.foundation.ImageKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;

public final class d0_2 {
    private d0_2() {
    }

    /** Image(painter, contentDescription = null, modifier, alignment, contentScale, alpha, colorFilter) */
    public static void a(Painter painter, Modifier modifier, Alignment alignment, ContentScale contentScale, float alpha, ColorFilter colorFilter,
            V.o_2 composer, int changed, int defaults) {
        ImageKt.Image(painter, null, modifier, alignment, contentScale, alpha, colorFilter, composer.composer, changed, defaults);
    }
}
