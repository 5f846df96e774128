package app.di.providers2;

import concurrent.Dispatchers;

import inject.ProviderUtils;

import kotlin.coroutines.CoroutineContext;

import scheduling.DefaultScheduler;
import scheduling.IoScheduler;

public final class MainContextFactory implements inject.Provider {

    public static final class Holder {
        public static final MainContextFactory instance = new MainContextFactory();
    }

    /**
     * Returns IoScheduler.instance, not the default dispatcher read just before.
     * ProviderUtils.check runs on it before it is returned.
     */
    public static CoroutineContext provideContext() {
        // read only so that the dispatchers are initialised first
        DefaultScheduler dispatcher = Dispatchers.dispatcher;
        IoScheduler ioScheduler = IoScheduler.instance;
        ProviderUtils.check(ioScheduler);
        return ioScheduler;
    }
    @Override
    public final Object get() {
        return provideContext();
    }

}
