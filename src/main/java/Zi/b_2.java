/*
 * Kotlin Function3 callback that copies a value from the captured waiter onto the captured lock
 * through an atomic field updater, then hands that same value to the lock's c method.
 */
package Zi;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function3;

public final class b_2 implements Function3 {
    public final d_2 a;
    public final d_2.a_2 b;

    public b_2(d_2 lock, d_2.a_2 waiter) {
        this.a = lock;
        this.b = waiter;
    }

    @Override
    public final Object invoke(Object cause, Object value, Object context) {
        // The cause, value and context are cast and then ignored; a wrong argument type throws
        // ClassCastException.
        Throwable throwable = (Throwable) cause;
        Unit unit = (Unit) value;
        CoroutineContext coroutineContext = (CoroutineContext) context;
        // Stores the waiter's owner on the lock before calling it with that owner.
        AtomicReferenceFieldUpdater updater = d_2.h;
        d_2.a_2 waiter = this.b;
        Object owner = waiter.b;
        d_2 lock = this.a;
        updater.set(lock, owner);
        lock.c(waiter.b);
        return Unit.INSTANCE;
    }
}
