/*
 * A factory that returns a new ScheduleRoomMapper on each get. Holder keeps the single shared
 * factory instance.
 */
package app.mapper;

public final class LoggerProvider implements dagger.internal.Factory {

    public static final class Holder {
        public static final LoggerProvider INSTANCE = new LoggerProvider();
    }

    @Override
    public final Object get() {
        return new ScheduleRoomMapper();
    }
}
