/*
 * Assembles a new ResourcesRepository on every get() from seventeen arguments. Ten come from the
 * providers stored by the constructor, six are created with new on each call, and the
 * CoroutineContext comes from MainContextFactory.provideContext(). Each provider is called once
 * per get(), in the order ResourcesRepository takes its arguments. Values from the custom provider
 * classes are cast, so a mismatched provider fails with ClassCastException at get().
 */
package app.repository;

import address.search.ApiResourcesHolder;
import address.search.ProvideApiResourcesHolderFactory;
import app.di.providers2.MainContextFactory;
import app.login.LastUpdateObserver;
import app.login.LastUpdateObserverProvider;
import app.logging.Logger2;
import app.mapper.CacheProvider;
import app.mapper.ProviderValidatorKt;
import app.mapper.RoomMapper;
import app.mapper.ServiceProvider;
import app.mapper.WarningFollowMapper;
import app.repository2.UserRepository;
import app.route.RouteHolder;
import app.route.RouteProvider;
import app.tracing.Tracer;
import app.tracing.TracerProvider;
import fr.quarevan.app.data.db.room.G7RoomDatabase;
import kotlin.coroutines.CoroutineContext;
import app.mapper.WarningPopupMapper;
import app.mapper.WarningMessageMapper;
import app.mapper.ResourcesMapper;
import app.mapper.TutorialMapper;

public final class ReservationFactory implements dagger.internal.Factory {
    /**
     * userProvider supplies the Logger2, clockProvider the UserRepository, contextProvider the
     * Tracer and stateProvider the Pi.H_2.
     */
    public final javax.inject.Provider<Logger2> userProvider;
    /**
     * networkProvider yields the RouteHolder, settingsProvider the LastUpdateObserver and
     * databaseProvider the G7RoomDatabase.
     */
    public final RouteProvider networkProvider;
    public final LastUpdateObserverProvider settingsProvider;
    public final javax.inject.Provider<G7RoomDatabase> databaseProvider;
    /**
     * entityFactory yields the RoomMapper, dtoFactory the ApiResourcesHolder and dateMapper the
     * WarningFollowMapper; get() casts each result.
     */
    public final ServiceProvider entityFactory;
    public final ProvideApiResourcesHolderFactory dtoFactory;
    public final javax.inject.Provider<UserRepository> clockProvider;
    public final TracerProvider contextProvider;
    public final CacheProvider dateMapper;
    public final javax.inject.Provider<Pi.H_2> stateProvider;

    public ReservationFactory(javax.inject.Provider userProvider, RouteProvider networkProvider, LastUpdateObserverProvider settingsProvider, javax.inject.Provider databaseProvider, ServiceProvider entityFactory, ProvideApiResourcesHolderFactory dtoFactory, javax.inject.Provider clockProvider, TracerProvider contextProvider, CacheProvider dateMapper, javax.inject.Provider stateProvider) {
        this.userProvider = userProvider;
        this.networkProvider = networkProvider;
        this.settingsProvider = settingsProvider;
        this.databaseProvider = databaseProvider;
        this.entityFactory = entityFactory;
        this.dtoFactory = dtoFactory;
        this.clockProvider = clockProvider;
        this.contextProvider = contextProvider;
        this.dateMapper = dateMapper;
        this.stateProvider = stateProvider;
    }

    @Override 
    public final Object get() {
        Logger2 logger2 = this.userProvider.get();
        RouteHolder routeHolder = (RouteHolder) this.networkProvider.get();
        LastUpdateObserver lastUpdateObserver = (LastUpdateObserver) this.settingsProvider.get();
        G7RoomDatabase g7RoomDatabase = this.databaseProvider.get();
        RoomMapper roomMapper = (RoomMapper) this.entityFactory.get();
        ApiResourcesHolder apiResourcesHolder = (ApiResourcesHolder) this.dtoFactory.get();
        UserRepository userRepository = this.clockProvider.get();
        // The six objects built here with new are not injected and are not shared between
        // repositories made by this factory.
        ProviderValidatorKt providerValidatorKt = new ProviderValidatorKt();
        com.google.android.gms.internal.measurement.k0_2 measurementMapper = new com.google.android.gms.internal.measurement.k0_2();
        WarningPopupMapper warningPopupMapper = new WarningPopupMapper();
        WarningMessageMapper warningMessageMapper = new WarningMessageMapper();
        ResourcesMapper resourcesMapper = new ResourcesMapper();
        TutorialMapper tutorialMapper = new TutorialMapper();
        Tracer tracer = (Tracer) this.contextProvider.get();
        WarningFollowMapper warningFollowMapper = (WarningFollowMapper) this.dateMapper.get();
        Pi.H_2 coroutineScope = this.stateProvider.get();
        // The context comes from the static provideContext() call, where InvoiceFactory and
        // ViewModelFactory read MainContextFactory.Holder.INSTANCE.
        CoroutineContext context = MainContextFactory.provideContext();
        // Positions matter: the six new objects sit between the UserRepository and the Tracer, and
        // the coroutine context is last.
        return new ResourcesRepository(logger2, routeHolder, lastUpdateObserver, g7RoomDatabase, roomMapper, apiResourcesHolder, userRepository, providerValidatorKt, measurementMapper, warningPopupMapper, warningMessageMapper, resourcesMapper, tutorialMapper, tracer, warningFollowMapper, coroutineScope, context);
    }
}
