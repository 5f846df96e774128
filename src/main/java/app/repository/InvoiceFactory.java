/*
 * Assembles a WalkingGuideSynchronizer on each get() from eleven arguments. Nine come from the
 * providers given to the constructor, a ProviderValidatorKt is created fresh, and the
 * CoroutineContext is read from the MainContextFactory holder. The EnvironmentRepository comes
 * from a DatabaseDaoFactory, so each call also builds a new EnvironmentRepositoryImpl. Providers
 * are called in the synchronizer's argument order, and the holder context is fetched last.
 */
package app.repository;

import app.di.providers2.MainContextFactory;
import app.login.LastUpdateObserver;
import app.login.LastUpdateObserverProvider;
import app.logging.Logger2;
import app.mapper.ProviderValidatorKt;
import app.mapper.RepositoryProvider;
import app.mapper.WalkingGuideStepMapperHolder;
import app.network.api.WalkingGuideApi;
import app.repository2.EnvironmentRepository;
import app.repository2.UserRepository;
import app.route.RouteHolder;
import app.route.RouteProvider;
import fr.quarevan.app.data.db.room.G7RoomDatabase;
import kotlin.coroutines.CoroutineContext;
import app.network.api.ProvideWalkingGuideApiFactory;

public final class InvoiceFactory implements dagger.internal.Factory {
    /**
     * invoiceApi yields the WalkingGuideApi, networkProvider the RouteHolder and databaseProvider
     * the G7RoomDatabase.
     */
    public final ProvideWalkingGuideApiFactory invoiceApi;
    public final RouteProvider networkProvider;
    public final javax.inject.Provider<G7RoomDatabase> databaseProvider;
    /**
     * userProvider supplies the Logger2 and clockProvider the UserRepository.
     */
    public final javax.inject.Provider<Logger2> userProvider;
    public final javax.inject.Provider<UserRepository> clockProvider;
    /**
     * lineMapperFactory yields the WalkingGuideStepMapperHolder and settingsProvider the
     * LastUpdateObserver.
     */
    public final RepositoryProvider lineMapperFactory;
    /**
     * dateFactory is the concrete DatabaseDaoFactory, not an interface provider. So the
     * EnvironmentRepository here is always a new EnvironmentRepositoryImpl.
     */
    public final DatabaseDaoFactory dateFactory;
    public final LastUpdateObserverProvider settingsProvider;
    /**
     * stateProvider supplies the Pi.H_2 passed just before the CoroutineContext.
     */
    public final javax.inject.Provider<Pi.H_2> stateProvider;

    public InvoiceFactory(ProvideWalkingGuideApiFactory provideWalkingGuideApiFactory, RouteProvider networkProvider, javax.inject.Provider databaseProvider, javax.inject.Provider userProvider, javax.inject.Provider clockProvider, RepositoryProvider lineMapperFactory, DatabaseDaoFactory dateFactory, LastUpdateObserverProvider settingsProvider, javax.inject.Provider stateProvider) {
        this.invoiceApi = provideWalkingGuideApiFactory;
        this.networkProvider = networkProvider;
        this.databaseProvider = databaseProvider;
        this.userProvider = userProvider;
        this.clockProvider = clockProvider;
        this.lineMapperFactory = lineMapperFactory;
        this.dateFactory = dateFactory;
        this.settingsProvider = settingsProvider;
        this.stateProvider = stateProvider;
    }

    @Override 
    public final Object get() {
        WalkingGuideApi walkingGuideApi = (WalkingGuideApi) this.invoiceApi.get();
        RouteHolder routeHolder = (RouteHolder) this.networkProvider.get();
        G7RoomDatabase g7RoomDatabase = this.databaseProvider.get();
        Logger2 logger2 = this.userProvider.get();
        UserRepository userRepository = this.clockProvider.get();
        // A new ProviderValidatorKt is built on each call rather than injected, so no two
        // synchronizers built by this factory share one.
        ProviderValidatorKt providerValidatorKt = new ProviderValidatorKt();
        WalkingGuideStepMapperHolder walkingGuideStepMapperHolder = (WalkingGuideStepMapperHolder) this.lineMapperFactory.get();
        // Calls DatabaseDaoFactory.get(), which builds a new EnvironmentRepositoryImpl from its
        // store and the holder's DeviceIdentifier.
        EnvironmentRepository environmentRepository = (EnvironmentRepository) this.dateFactory.get();
        LastUpdateObserver lastUpdateObserver = (LastUpdateObserver) this.settingsProvider.get();
        Pi.H_2 coroutineScope = this.stateProvider.get();
        // The CoroutineContext comes from MainContextFactory.Holder, not from a constructor
        // argument, and is passed last, after the Pi.H_2.
        CoroutineContext coroutineContext = (CoroutineContext) MainContextFactory.Holder.INSTANCE.get();
        return new WalkingGuideSynchronizer(walkingGuideApi, routeHolder, g7RoomDatabase, logger2, userRepository, providerValidatorKt, walkingGuideStepMapperHolder, environmentRepository, lastUpdateObserver, coroutineScope, coroutineContext);
    }
}
