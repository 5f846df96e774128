/*
 * Creates a new ReferentSyncer each time get() runs, from a Logger2, ReferentRepository,
 * ReferentDataSource, UserRepository, Tracer and a Pi.H_2. Values from the three typed
 * javax.inject providers are used directly. The ReferentRepository, ReferentDataSource and Tracer
 * come from custom providers that return Object and are cast, so a provider yielding another type
 * makes get() throw ClassCastException.
 */
package app.repository;

import address.search.ReferentRepository;
import app.data.repository.ReferentDataSource;
import app.data.repository.ReferentDataSourceProvider;
import app.logging.Logger2;
import app.ordertracking.greeninterstitial.ReferentRepositoryProvider;
import app.repository2.UserRepository;
import app.tracing.Tracer;
import app.tracing.TracerProvider;

public final class BookingFactory implements dagger.internal.Factory {
    /**
     * contextProvider supplies the Logger2; apiService yields the ReferentRepository and mapper
     * the ReferentDataSource.
     */
    public final javax.inject.Provider<Logger2> contextProvider;
    public final ReferentRepositoryProvider apiService;
    public final ReferentDataSourceProvider mapper;
    public final javax.inject.Provider<UserRepository> userProvider;
    public final TracerProvider analyticsProvider;
    /**
     * clockProvider supplies the Pi.H_2 and analyticsProvider the Tracer.
     */
    public final javax.inject.Provider<Pi.H_2> clockProvider;

    public BookingFactory(javax.inject.Provider contextProvider, ReferentRepositoryProvider apiService, ReferentDataSourceProvider mapper, javax.inject.Provider userProvider, TracerProvider analyticsProvider, javax.inject.Provider clockProvider) {
        this.contextProvider = contextProvider;
        this.apiService = apiService;
        this.mapper = mapper;
        this.userProvider = userProvider;
        this.analyticsProvider = analyticsProvider;
        this.clockProvider = clockProvider;
    }

    @Override 
    public final Object get() {
        Logger2 logger2 = this.contextProvider.get();
        ReferentRepository referentRepository = (ReferentRepository) this.apiService.get();
        ReferentDataSource referentDataSource = (ReferentDataSource) this.mapper.get();
        UserRepository userRepository = this.userProvider.get();
        Tracer tracer = (Tracer) this.analyticsProvider.get();
        Pi.H_2 coroutineScope = this.clockProvider.get();
        // Arguments follow ReferentSyncer's positional constructor: the logger first, the Pi.H_2
        // last.
        return new ReferentSyncer(logger2, referentRepository, referentDataSource, userRepository, tracer, coroutineScope);
    }
}
