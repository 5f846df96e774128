/*
 * A factory that returns a new PeakRoomMapper on each get. Holder keeps the single shared factory
 * instance.
 */
package app.mapper;

public final class MapperProvider implements dagger.internal.Factory {

    public static final class Holder {
        public static final MapperProvider INSTANCE = new MapperProvider();
    }

    @Override
    public final Object get() {
        return new PeakRoomMapper();
    }
}
