/*
 * A factory that returns a new DebugDesignAction on each get. Holder keeps one shared instance of
 * this factory.
 */
package app.mapper;

public final class ClockProvider implements dagger.internal.Factory {

    public static final class Holder {
        public static final ClockProvider INSTANCE = new ClockProvider();
    }

    @Override
    public final Object get() {
        return new DebugDesignAction();
    }
}
