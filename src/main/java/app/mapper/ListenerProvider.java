package app.mapper;

public final class ListenerProvider implements pa.d_2 {

    /**
     * Holds the shared instance, and get returns a new mapper on every call.
     */
    public static final class Holder {
        public static final ListenerProvider INSTANCE = new ListenerProvider();
    }

    @Override
    public final Object get() {
        return new ReferentRoomMapper();
    }
}
