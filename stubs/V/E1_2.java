// Stand-in for V.E1_2, the shrunk name of androidx.compose.runtime.SnapshotStateKt (the
// SnapshotState facade). Forwards to the real function.
package V;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;

public final class E1_2 {
    private E1_2() {
    }

    /** mutableStateOf(value, policy) */
    public static MutableState e(Object value, SnapshotMutationPolicy policy) {
        return SnapshotStateKt.mutableStateOf(value, policy);
    }
}
