// Stand-in for H0.g_2, the shrunk name of androidx.compose.ui.node.ComposeUiNode (internal to
// Compose UI, so Kotlin code can't name it). Its companion's members are the real ones.
package H0;

import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class g_2 {
    private g_2() {
    }

    /** ComposeUiNode.Companion */
    public static final class a_2 {
        /** Constructor */
        public static final Function0 b_5 = ComposeUiNode.Companion.getConstructor();
        /** SetModifier */
        public static final Function2 d_4 = ComposeUiNode.Companion.getSetModifier();
        /** SetResolvedCompositionLocals */
        public static final Function2 e_4 = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
        /** SetMeasurePolicy */
        public static final Function2 f = ComposeUiNode.Companion.getSetMeasurePolicy();
        /** SetCompositeKeyHash */
        public static final Function2 g = ComposeUiNode.Companion.getSetCompositeKeyHash();

        private a_2() {
        }
    }
}
