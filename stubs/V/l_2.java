// Stand-in for V.l_2, the shrunk name of androidx.compose.runtime.ComposablesKt. Forwards to the
// real function.
package V;

import androidx.compose.runtime.ComposablesKt;

public final class l_2 {
    private l_2() {
    }

    /** invalidApplier */
    public static void a() {
        ComposablesKt.invalidApplier();
    }
}
