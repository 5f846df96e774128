/*
 * Returns a new ScheduleRestrictionDbMapper per get() call; other factories reach it through the
 * shared Holder.INSTANCE.
 */
package app.db.mapper;

public final class LocalProviderFactory implements dagger.internal.Factory {
    @Override
    public final Object get() {
        return new ScheduleRestrictionDbMapper();
    }

    public static final class Holder {
        public static final LocalProviderFactory INSTANCE = new LocalProviderFactory();
    }
}
