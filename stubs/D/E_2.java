package D;

import androidx.compose.foundation.lazy.LazyListScope;

import java.lang.invoke.MethodHandle;

import kotlin.jvm.functions.Function3;

import shrunk.Real;

/**
 * Stand-in for the static member of D.E_2, the shrunk name of
 * androidx.compose.foundation.lazy.LazyListScope: forwards to the real item() with its defaults;
 * the shrunk item lambda goes in as a real composable lambda. As a type, D.E_2 is the real
 * LazyListScope (see shrunk-names.tsv).
 */
public final class E_2 {
    private static final MethodHandle ITEM = Real.method(LazyListScope.class, "item$default",
            LazyListScope.class, Object.class, Object.class, Function3.class, int.class, Object.class);

    private E_2() {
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
