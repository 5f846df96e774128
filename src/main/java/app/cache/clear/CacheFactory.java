/*
 * Builds a new ClearUseCase on each get call. It asks the logger provider first and then the data
 * provider, whose untyped result is cast to ClearRepository.
 */
package app.cache.clear;

import app.logging.Logger2;
import app.repository2.ClearRepository;

public final class CacheFactory implements javax.inject.Provider {
    public final javax.inject.Provider<Logger2> loggerProvider;
    public final javax.inject.Provider<?> dataProvider;

    public CacheFactory(javax.inject.Provider<Logger2> loggerProvider, javax.inject.Provider<?> dataProvider) {
        this.loggerProvider = loggerProvider;
        this.dataProvider = dataProvider;
    }

    @Override
    public final Object get() {
        Logger2 firebaseLogService = this.loggerProvider.get();
        // A data provider result that is not a ClearRepository throws ClassCastException here,
        // after the logger provider has already run.
        ClearRepository bookingInfoRepository = (ClearRepository) this.dataProvider.get();
        return new ClearUseCase(firebaseLogService, bookingInfoRepository);
    }
}
