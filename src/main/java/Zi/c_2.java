/*
 * Kotlin Function1 callback that ignores its cause argument and passes the captured waiter's b
 * value to the captured lock's c method.
 */
package Zi;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class c_2 implements Function1 {
    public final d_2 a;
    public final d_2.a_2 b;

    public c_2(d_2 lock, d_2.a_2 waiter) {
        this.a = lock;
        this.b = waiter;
    }

    @Override
    public final Object invoke(Object cause) {
        Throwable throwable = (Throwable) cause;
        Object owner = this.b.b;
        this.a.c(owner);
        return Unit.INSTANCE;
    }
}
