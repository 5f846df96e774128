package app.di.providers2;

import dagger.internal.Factory;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

public final class DispatcherFactory implements Factory<Object> {

    /**
     * The JVM creates instance only once, when Holder is first used.
     */
    public static final class Holder {
        public static final DispatcherFactory instance = new DispatcherFactory();
    }

    /**
     * Nothing is cached. Each call makes a new SupervisorJob and a scope from it plus
     * Dispatchers.getDefault().
     */
    @Override
    public final Object get() {
        CompletableJob parentJob = SupervisorKt.SupervisorJob(null);
        return CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault().plus(parentJob));
    }

}
