/*
 * Builds a new PartnerSynchronizer per get() from ten collaborators, each drawn once from its own
 * constructor-supplied provider, in the synchronizer's argument order. The CountryRepository,
 * Logger2, UserRepository and Pi.H_2 come from typed javax.inject providers. The RouteHolder,
 * CityRepository, PartnerSyncRepository, PartnerRemoteDataSource, Tracer and LastUpdateObserver
 * come from project or module factories that return Object, so each is cast and throws
 * ClassCastException on a mismatch.
 */
package app.repository;

import address.search.PartnerRemoteDataSource;
import address.search.ProvidePartnerRemoteDataSourceFactory;
import app.data.repository.CityRepository;
import app.data.repository.PartnerSyncRepository;
import app.data.repository.PartnerSyncRepositoryProvider;
import app.login.LastUpdateObserver;
import app.login.LastUpdateObserverProvider;
import app.logging.Logger2;
import app.repository2.CountryRepository;
import app.repository2.UserRepository;
import app.route.RouteHolder;
import app.route.RouteProvider;
import app.tracing.Tracer;
import app.tracing.TracerProvider;
import homemap.HomeMapFactory;

public final class PaymentFactory implements dagger.internal.Factory {
    /**
     * stateProvider supplies the CountryRepository and userProvider the Logger2.
     */
    public final javax.inject.Provider<CountryRepository> stateProvider;
    public final javax.inject.Provider<Logger2> userProvider;
    /**
     * cardMapper yields the RouteHolder, and paymentApi, a HomeMapFactory, yields the value used
     * as the CityRepository.
     */
    public final RouteProvider cardMapper;
    public final HomeMapFactory paymentApi;
    /**
     * mapper gives the PartnerSyncRepository, tokenProvider the PartnerRemoteDataSource and
     * discountProvider the LastUpdateObserver.
     */
    public final PartnerSyncRepositoryProvider mapper;
    public final ProvidePartnerRemoteDataSourceFactory tokenProvider;
    public final TracerProvider analyticsProvider;
    public final LastUpdateObserverProvider discountProvider;
    /**
     * clockProvider gives the UserRepository and clockProvider2 the Pi.H_2. The constructor takes
     * both as raw Providers, so swapping them compiles, but get() then throws ClassCastException
     * at the typed assignment.
     */
    public final javax.inject.Provider<UserRepository> clockProvider;
    public final javax.inject.Provider<Pi.H_2> clockProvider2;

    /**
     * The tracer argument is named tracerProvider and the last one clock2; they are stored as
     * analyticsProvider and clockProvider2.
     */
    public PaymentFactory(javax.inject.Provider stateProvider, javax.inject.Provider userProvider, RouteProvider cardMapper, HomeMapFactory paymentApi, PartnerSyncRepositoryProvider mapper, ProvidePartnerRemoteDataSourceFactory tokenProvider, TracerProvider tracerProvider, LastUpdateObserverProvider discountProvider, javax.inject.Provider clockProvider, javax.inject.Provider clock2) {
        this.stateProvider = stateProvider;
        this.userProvider = userProvider;
        this.cardMapper = cardMapper;
        this.paymentApi = paymentApi;
        this.mapper = mapper;
        this.tokenProvider = tokenProvider;
        this.analyticsProvider = tracerProvider;
        this.discountProvider = discountProvider;
        this.clockProvider = clockProvider;
        this.clockProvider2 = clock2;
    }

    @Override 
    public final Object get() {
        CountryRepository countryRepository = this.stateProvider.get();
        Logger2 logger2 = this.userProvider.get();
        RouteHolder routeHolder = (RouteHolder) this.cardMapper.get();
        CityRepository cityRepository = (CityRepository) this.paymentApi.get();
        PartnerSyncRepository partnerSyncRepository = (PartnerSyncRepository) this.mapper.get();
        PartnerRemoteDataSource partnerRemoteDataSource = (PartnerRemoteDataSource) this.tokenProvider.get();
        Tracer tracer = (Tracer) this.analyticsProvider.get();
        LastUpdateObserver lastUpdateObserver = (LastUpdateObserver) this.discountProvider.get();
        UserRepository userRepository = this.clockProvider.get();
        Pi.H_2 coroutineScope = this.clockProvider2.get();
        // The Pi.H_2 goes last, after the UserRepository, matching PartnerSynchronizer's parameter
        // order.
        return new PartnerSynchronizer(countryRepository, logger2, routeHolder, cityRepository, partnerSyncRepository, partnerRemoteDataSource, tracer, lastUpdateObserver, userRepository, coroutineScope);
    }
}
