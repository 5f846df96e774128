package app.store;

import dagger.internal.Factory;

/**
 * Every call to get() builds a fresh Store, so callers never share one.
 */
public final class SingletonProvider implements Factory {
    @Override
    public final Object get() {
        return new LazyHolder();
    }

    // Holds the shared instance of this provider.
    public static final class ProviderExtension {
        /**
         * One provider object is shared here, not one Store.
         */
        public static final SingletonProvider INSTANCE = new SingletonProvider();
    }
}
