// Stand-in for V.R1_2, the shrunk name of androidx.compose.runtime.StructuralEqualityPolicy.
// Its instance (a) is the real one, as structuralEqualityPolicy() hands it out.
package V;

import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;

public final class R1_2 {
    /** StructuralEqualityPolicy (the object) */
    public static final SnapshotMutationPolicy a = SnapshotStateKt.structuralEqualityPolicy();

    private R1_2() {
    }
}
