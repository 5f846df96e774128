/*
 * A factory that builds a new ServiceLevelRoomMapper on each get. It uses a Logger2 pulled from
 * the injected provider and the shared ServiceLevelDatabaseIdMapper.INSTANCE.
 */
package app.mapper;

import app.logging.Logger2;

public final class StoreProvider implements dagger.internal.Factory {
    public final javax.inject.Provider<Logger2> loggerProvider;

    /**
     * The provider is accepted untyped, so a source of the wrong type only fails inside get.
     */
    public StoreProvider(javax.inject.Provider provider) {
        this.loggerProvider = provider;
    }

    @Override
    public final Object get() {
        Logger2 raw = this.loggerProvider.get();
        ServiceLevelDatabaseIdMapper serviceLevelDatabaseIdMapper = ServiceLevelDatabaseIdMapper.INSTANCE;
        return new ServiceLevelRoomMapper(raw, serviceLevelDatabaseIdMapper);
    }
}
