package app.mapper;

import app.logging.Logger2;

public final class StoreProvider implements pa.d_2 {
    public final vi.a_2<Logger2> storeSource;

    public StoreProvider(vi.a_2 provider) {
        this.storeSource = provider;
    }

    @Override
    public final Object get() {
        Logger2 raw = this.storeSource.get();
        // A new id mapper is built on every call and is never shared between the returned mappers.
        ServiceLevelDatabaseIdMapper serviceLevelDatabaseIdMapper = new ServiceLevelDatabaseIdMapper();
        return new ServiceLevelRoomMapper(raw, serviceLevelDatabaseIdMapper);
    }
}
