// Stand-in for the members of D.E_2, the shrunk name of
// androidx.compose.foundation.lazy.LazyListScope: they forward to the real item() and items(),
// the shrunk item lambdas going in as real composable lambdas. As a type, D.E_2 is the real
// LazyListScope (see shrunk-names.tsv); Kotlin can't hand a shrunk lambda to the real items(), so
// the interface member a is called here with the scope first.
package D;

import androidx.compose.foundation.lazy.LazyListScope;

import java.lang.invoke.MethodHandle;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

import shrunk.Real;

public final class E_2 {
    private static final MethodHandle ITEM = Real.method(LazyListScope.class, "item$default",
            LazyListScope.class, Object.class, Object.class, Function3.class, int.class, Object.class);

    private E_2() {
    }

    /** LazyListScope.items(count, key, contentType, itemContent) */
    public static void a(LazyListScope scope, int count, Function1 key, Function1 contentType, Object itemContent) {
        scope.items(count, key, contentType, (Function4) d0.a_2.real(itemContent));
    }

    /** LazyListScope.item(key, contentType, content) with the defaults of mask */
    public static void c(LazyListScope scope, Object key, Object content, int mask) {
        try {
            ITEM.invokeExact(scope, key, (Object) null, (Function3) d0.a_2.real(content), mask, (Object) null);
        } catch (Throwable e) {
            throw Real.rethrow(e);
        }
    }
}
