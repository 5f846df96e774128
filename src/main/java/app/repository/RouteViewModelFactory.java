/*
 * Assembles a new PoiSynchronizer on each get() from thirteen arguments. Eleven come from the
 * providers stored by the constructor, the brand is fixed to AppBrand.GP, and the CoroutineContext
 * comes from MainContextFactory.provideContext(). Typed javax.inject providers supply the Logger2,
 * ConfigurationRepository, UserRepository and Pi.H_2. The LoginConfigurationRepository, Tracer,
 * UserPoiRepository, PoiSyncer, PoiRepository, RouteHolder and LastUpdateObserver come back as
 * Object and are cast, so a provider of the wrong type throws ClassCastException here.
 */
package app.repository;

import address.search.PoiRepository;
import address.search.ProvidePoiRepositoryFactory;
import brand.AppBrand;
import app.data.repository.PoiSyncer;
import app.data.repository.PoiSyncerProvider;
import app.data.repository.UserPoiRepository;
import app.data.repository.UserPoiRepositoryProvider;
import app.di.providers2.MainContextFactory;
import app.logging.Logger2;
import app.login.LastUpdateObserver;
import app.login.LastUpdateObserverProvider;
import app.repository2.ConfigurationRepository;
import app.repository2.LoginConfigurationRepository;
import app.repository2.UserRepository;
import app.route.RouteProvider;
import app.route.RouteHolder;
import app.services.ServiceSwitchProvider;
import app.tracing.Tracer;
import app.tracing.TracerProvider;
import kotlin.coroutines.CoroutineContext;

public final class RouteViewModelFactory implements dagger.internal.Factory {
    /**
     * contextProvider supplies the Logger2 and sessionProvider the ConfigurationRepository.
     */
    public final javax.inject.Provider<Logger2> contextProvider;
    public final javax.inject.Provider<ConfigurationRepository> sessionProvider;
    /**
     * navigator yields the LoginConfigurationRepository and localeProvider the Tracer.
     */
    public final LoginConfigurationRepositoryProvider navigator;
    public final javax.inject.Provider<UserRepository> userProvider;
    public final TracerProvider localeProvider;
    /**
     * settingsProvider gives the UserPoiRepository, preferencesProvider the PoiSyncer, apiProvider
     * the PoiRepository and mapperProvider the RouteHolder.
     */
    public final UserPoiRepositoryProvider settingsProvider;
    public final PoiSyncerProvider preferencesProvider;
    public final ProvidePoiRepositoryFactory apiProvider;
    public final RouteProvider mapperProvider;
    public final ServiceSwitchProvider analyticsProvider;
    /**
     * repositoryProvider supplies the LastUpdateObserver and clockProvider the Pi.H_2.
     */
    public final LastUpdateObserverProvider repositoryProvider;
    public final javax.inject.Provider<Pi.H_2> clockProvider;

    /**
     * The constructor stores its twelve providers in the order given; the field names do not
     * follow the types they yield, so check get() before rewiring.
     */
    public RouteViewModelFactory(javax.inject.Provider contextProvider, javax.inject.Provider sessionProvider, LoginConfigurationRepositoryProvider navigator, javax.inject.Provider userProvider, TracerProvider localeProvider, UserPoiRepositoryProvider settingsProvider, PoiSyncerProvider preferencesProvider, ProvidePoiRepositoryFactory apiProvider, RouteProvider mapperProvider, ServiceSwitchProvider analyticsProvider, LastUpdateObserverProvider repositoryProvider, javax.inject.Provider clockProvider) {
        this.contextProvider = contextProvider;
        this.sessionProvider = sessionProvider;
        this.navigator = navigator;
        this.userProvider = userProvider;
        this.localeProvider = localeProvider;
        this.settingsProvider = settingsProvider;
        this.preferencesProvider = preferencesProvider;
        this.apiProvider = apiProvider;
        this.mapperProvider = mapperProvider;
        this.analyticsProvider = analyticsProvider;
        this.repositoryProvider = repositoryProvider;
        this.clockProvider = clockProvider;
    }

    @Override 
    public final Object get() {
        Logger2 logger2 = this.contextProvider.get();
        ConfigurationRepository configurationRepository = this.sessionProvider.get();
        LoginConfigurationRepository loginConfigurationRepository = (LoginConfigurationRepository) this.navigator.get();
        UserRepository userRepository = this.userProvider.get();
        Tracer tracer = (Tracer) this.localeProvider.get();
        UserPoiRepository userPoiRepository = (UserPoiRepository) this.settingsProvider.get();
        PoiSyncer poiSyncer = (PoiSyncer) this.preferencesProvider.get();
        PoiRepository poiRepository = (PoiRepository) this.apiProvider.get();
        RouteHolder routeHolder = (RouteHolder) this.mapperProvider.get();
        // The brand is a constant, not injected: every PoiSynchronizer built here gets
        // AppBrand.GP, the same value ViewModelFactory passes to UserRepositoryImpl.
        AppBrand appBrand = AppBrand.GP;
        LastUpdateObserver lastUpdateObserver = (LastUpdateObserver) this.repositoryProvider.get();
        Pi.H_2 coroutineScope = this.clockProvider.get();
        // The coroutine context is fetched on each call from MainContextFactory.provideContext()
        // and passed last.
        CoroutineContext coroutineContextProvideContext = MainContextFactory.provideContext();
        // Positions must match PoiSynchronizer's constructor; the brand sits between the
        // RouteHolder and the LastUpdateObserver.
        return new PoiSynchronizer(logger2, configurationRepository, loginConfigurationRepository, userRepository, tracer, userPoiRepository, poiSyncer, poiRepository, routeHolder, appBrand, lastUpdateObserver, coroutineScope, coroutineContextProvideContext);
    }
}
