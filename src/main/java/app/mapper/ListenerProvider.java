/*
 * A factory that returns a new ReferentRoomMapper on each get. Holder keeps the single shared
 * factory instance.
 */
package app.mapper;

public final class ListenerProvider implements dagger.internal.Factory {

    public static final class Holder {
        public static final ListenerProvider INSTANCE = new ListenerProvider();
    }

    @Override
    public final Object get() {
        return new ReferentRoomMapper();
    }
}
