package app.cache.clear;

import app.logging.Logger2;
import app.repository.OrderTrackingOwner;
import app.repository2.ClearRepository;

public final class CacheFactory implements inject.Provider {
    public final provider.Provider<Logger2> cacheProvider;
    public final OrderTrackingOwner dataProvider;

    public CacheFactory(provider.Provider<Logger2> cacheProvider, OrderTrackingOwner dataProvider) {
        this.cacheProvider = cacheProvider;
        this.dataProvider = dataProvider;
    }

    /**
     * Builds a new ClearUseCase on every call. The dataProvider result is cast to ClearRepository,
     * so any other type throws ClassCastException.
     */
    @Override
    public final Object get() {
        Logger2 firebaseLogService = this.cacheProvider.get();
        ClearRepository bookingInfoRepository = (ClearRepository) this.dataProvider.get();
        return new ClearUseCase(firebaseLogService, bookingInfoRepository);
    }
}
