package app.mapper;

public final class LoggerProvider implements pa.d_2 {

    /**
     * Holds the shared instance, and get returns a new mapper on every call.
     */
    public static final class Holder {
        public static final LoggerProvider INSTANCE = new LoggerProvider();
    }

    @Override
    public final Object get() {
        return new ScheduleRoomMapper();
    }
}
