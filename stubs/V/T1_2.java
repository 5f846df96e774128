// Stand-in for V.T1_2, the shrunk name of androidx.compose.runtime.Updater. Forwards to the real
// member with the real composer.
package V;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Updater;

import java.lang.invoke.MethodHandle;

import kotlin.jvm.functions.Function2;

import shrunk.Real;

public final class T1_2 {
    private static final MethodHandle SET = Real.method(Updater.class, "set-impl", Composer.class, Object.class, Function2.class);

    private T1_2() {
    }

    /** Updater.set(value, block) */
    public static void a(o_2 composer, Object value, Function2 block) {
        try {
            SET.invokeExact(composer.composer, value, block);
        } catch (Throwable e) {
            throw Real.rethrow(e);
        }
    }
}
