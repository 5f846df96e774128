package app.di.providers2;

import concurrent.Dispatchers;
import concurrent.ParentJob;
import concurrent.ParentJobFactory;
import concurrent.ScopeFactory;

import kotlin.coroutines.CoroutineContext;

public final class DispatcherFactory implements inject.Provider {

    /**
     * The JVM creates instance only once, when Holder is first used.
     */
    public static final class Holder {
        public static final DispatcherFactory instance = new DispatcherFactory();
    }

    /**
     * Nothing is cached. Each call makes a new ParentJob and a scope from it plus
     * Dispatchers.dispatcher.
     */
    @Override
    public final Object get() {
        ParentJob parentJob = ParentJobFactory.create();
        return ScopeFactory.create(CoroutineContext.Element.DefaultImpls.plus(Dispatchers.dispatcher, parentJob));
    }

}
