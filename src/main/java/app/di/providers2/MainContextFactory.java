package app.di.providers2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class MainContextFactory implements Factory<Object> {

    public static final class Holder {
        public static final MainContextFactory instance = new MainContextFactory();
    }

    /**
     * Returns the IO dispatcher, not the default dispatcher read just before.
     * Preconditions.checkNotNullFromProvides runs on it before it is returned.
     */
    public static CoroutineContext provideContext() {
        // read only so that the dispatchers are initialised first
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        CoroutineDispatcher ioScheduler = Dispatchers.getIO();
        Preconditions.checkNotNullFromProvides(ioScheduler);
        return ioScheduler;
    }
    @Override
    public final Object get() {
        return provideContext();
    }

}
