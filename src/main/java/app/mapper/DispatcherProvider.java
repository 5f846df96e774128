/*
 * A factory that creates a new EmptyPlaceholder on each get. Holder exposes one shared instance of
 * the factory.
 */
package app.mapper;

public final class DispatcherProvider implements dagger.internal.Factory {

    public static final class Holder {
        public static final DispatcherProvider INSTANCE = new DispatcherProvider();
    }

    @Override
    public final Object get() {
        return new EmptyPlaceholder();
    }
}
