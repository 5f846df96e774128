package app.mapper;

import app.logging.Logger2;

public final class StoreProvider implements dagger.internal.Factory {
    public final javax.inject.Provider<Logger2> storeSource;

    public StoreProvider(javax.inject.Provider provider) {
        this.storeSource = provider;
    }

    @Override
    public final Object get() {
        Logger2 raw = this.storeSource.get();
        ServiceLevelDatabaseIdMapper serviceLevelDatabaseIdMapper = ServiceLevelDatabaseIdMapper.INSTANCE;
        return new ServiceLevelRoomMapper(raw, serviceLevelDatabaseIdMapper);
    }
}
