// Stand-in for O0.o_2, the shrunk name of androidx.compose.ui.semantics.SemanticsModifierKt.
// Forwards to the real functions.
package O0;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.semantics.SemanticsModifierKt;

import kotlin.jvm.functions.Function1;

public final class o_2 {
    private o_2() {
    }

    /** clearAndSetSemantics(properties) */
    public static Modifier a(Modifier modifier, Function1 properties) {
        return SemanticsModifierKt.clearAndSetSemantics(modifier, properties);
    }

    /** semantics(mergeDescendants, properties) */
    public static Modifier b(Modifier modifier, boolean mergeDescendants, Function1 properties) {
        return SemanticsModifierKt.semantics(modifier, mergeDescendants, properties);
    }
}
