// Stand-in for O.G0_2, a class R8 made to hold an outlined piece of androidx.compose.material.Colors:
// each color's state, made by the real mutableStateOf(Color(value), policy).
package O;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.graphics.Color;

import java.lang.invoke.MethodHandle;

import shrunk.Real;

public final class G0_2 {
    private static final MethodHandle COLOR = Real.method(Color.class, "box-impl", long.class);

    private G0_2() {
    }

    /** mutableStateOf(Color(value), policy) */
    public static MutableState b(long value, SnapshotMutationPolicy policy) {
        try {
            return SnapshotStateKt.mutableStateOf((Color) COLOR.invokeExact(value), policy);
        } catch (Throwable e) {
            throw Real.rethrow(e);
        }
    }
}
