// Stand-in for J.z_2, the shrunk name of androidx.compose.foundation.text.ClickableTextKt. Forwards
// to the real function with the real composer, with the defaults the shrunk call leaves out
// (style, softWrap, overflow, maxLines, onTextLayout).
package J;

import androidx.compose.foundation.text.ClickableTextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;

import java.lang.invoke.MethodHandle;

import kotlin.jvm.functions.Function1;

import shrunk.Real;

public final class z_2 {
    private static final MethodHandle CLICKABLE_TEXT = Real.method(ClickableTextKt.class, "ClickableText-4YKlhWE",
            AnnotatedString.class, Modifier.class, TextStyle.class, boolean.class, int.class, int.class, Function1.class, Function1.class,
            Composer.class, int.class, int.class);

    private z_2() {
    }

    /** ClickableText(text, modifier, style, softWrap, overflow, maxLines, onTextLayout, onClick) */
    public static void a(AnnotatedString text, Modifier modifier, TextStyle style, boolean softWrap, int overflow, int maxLines,
            Function1 onTextLayout, Function1 onClick, V.o_2 composer, int changed) {
        try {
            CLICKABLE_TEXT.invokeExact(text, modifier, style, softWrap, overflow, maxLines, onTextLayout, onClick, composer.composer, changed, 124);
        } catch (Throwable e) {
            throw Real.rethrow(e);
        }
    }
}
