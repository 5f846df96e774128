/*
 * Builds a TaxiRadarService on each get() from a fixed brand, the distance computer held in
 * DistanceComputerProviders.Holder, a radar data cache, a nearby-search repository, a logger and a
 * coroutine context. The client provider is called first, but its result is discarded, so only its
 * side effects matter. The brand is always AppBrand.GP, whatever the client returns.
 */
package app.di.services;

import address.search.AroundRepository;
import address.search.AroundRepositoryFactory;

import brand.AppBrand;
import app.di.providers2.MainContextFactory;
import app.distance.DistanceComputer;
import app.distance.DistanceComputerProviders;
import app.logging.Logger2;
import app.services.ServiceSwitchProvider;

import kotlin.coroutines.CoroutineContext;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ServiceFactory implements Factory {
    public final ServiceSwitchProvider client;
    /**
     * Typed as dagger.internal.Provider, while repository is a javax.inject.Provider. The cast in
     * get() requires storage to yield a TaxiRadarDataCache.
     */
    public final Provider storage;
    public final AroundRepositoryFactory settings;
    public final javax.inject.Provider<Logger2> repository;
    
    public ServiceFactory(ServiceSwitchProvider client, Provider storage, AroundRepositoryFactory settings, javax.inject.Provider repository) {
        this.client = client;
        this.storage = storage;
        this.settings = settings;
        this.repository = repository;
    }
    
    @Override
    public final Object get() {
        this.client.get();
        AppBrand brand = AppBrand.GP;
        
        DistanceComputer distanceComputer = (DistanceComputer) DistanceComputerProviders.Holder.provider.get();
        TaxiRadarDataCache taxiRadarDataCache = (TaxiRadarDataCache) this.storage.get();
        AroundRepository aroundRepository = (AroundRepository) this.settings.get();
        Logger2 tracer = this.repository.get();
        // The context comes from a static factory method rather than an injected provider, so it
        // cannot be replaced through this constructor.
        CoroutineContext ioDispatcher = MainContextFactory.provideContext();        
        
        return new TaxiRadarService(brand, distanceComputer, taxiRadarDataCache, aroundRepository, tracer, ioDispatcher);
    }
}
