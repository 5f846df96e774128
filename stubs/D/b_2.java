// Stand-in for D.b_2, the shrunk name of androidx.compose.foundation.lazy.LazyDslKt. Forwards to
// the real function with the real composer (the LazyColumn without an overscroll effect, which
// this Compose keeps for compiled callers only).
package D;

import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import java.lang.invoke.MethodHandle;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import shrunk.Real;

public final class b_2 {
    private static final MethodHandle LAZY_COLUMN = Real.method(LazyDslKt.class, "LazyColumn",
            Modifier.class, LazyListState.class, PaddingValues.class, boolean.class, Arrangement.Vertical.class, Alignment.Horizontal.class,
            FlingBehavior.class, boolean.class, Function1.class, Composer.class, int.class, int.class);

    private b_2() {
    }

    /** LazyColumn(modifier, state, contentPadding, reverseLayout, verticalArrangement, horizontalAlignment, flingBehavior, userScrollEnabled, content) */
    public static void a(Modifier modifier, LazyListState state, PaddingValues contentPadding, boolean reverseLayout,
            Arrangement.Vertical verticalArrangement, Alignment.Horizontal horizontalAlignment, FlingBehavior flingBehavior,
            boolean userScrollEnabled, Function1<? super LazyListScope, Unit> content, V.o_2 composer, int changed, int defaults) {
        try {
            LAZY_COLUMN.invokeExact(modifier, state, contentPadding, reverseLayout, verticalArrangement, horizontalAlignment, flingBehavior,
                    userScrollEnabled, (Function1) content, composer.composer, changed, defaults);
        } catch (Throwable e) {
            throw Real.rethrow(e);
        }
    }
}
