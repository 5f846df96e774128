package app.mapper;

public final class ClockProvider implements pa.d_2 {

    /**
     * Holds the shared instance, and get returns a new action on every call.
     */
    public static final class Holder {
        public static final ClockProvider INSTANCE = new ClockProvider();
    }

    @Override
    public final Object get() {
        return new DebugDesignAction();
    }
}
