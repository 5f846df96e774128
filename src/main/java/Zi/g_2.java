/*
 * Kotlin Function3 callback that casts and discards its three arguments, then calls a() on the
 * captured target; a wrong argument type throws ClassCastException before a() runs.
 */
package Zi;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function3;

public final class g_2 implements Function3 {
    public final h_2 a;

    public g_2(h_2 target) {
        this.a = target;
    }

    @Override
    public final Object invoke(Object cause, Object value, Object context) {
        Throwable throwable = (Throwable) cause;
        Unit unit = (Unit) value;
        CoroutineContext coroutineContext = (CoroutineContext) context;
        this.a.a();
        return Unit.INSTANCE;
    }
}
