/*
 * Assembles a new UserRepositoryImpl on every get() from sixteen arguments. Ten come from the
 * constructor's providers, four Room mappers are created with new, the brand is fixed to
 * AppBrand.GP, and the CoroutineContext is read from the MainContextFactory holder. The Android
 * Context comes from resourcesProvider, an InstanceFactory, and is passed last.
 */
package app.repository;

import android.content.Context;

import address.search.ProvideUserRemoteDataSourceFactory;
import address.search.UserRemoteDataSource;
import brand.AppBrand;
import app.callback.Listener;
import app.data.repository.AddressRoomDependencies;
import app.data.repository.AddressRoomDependenciesProvider;
import app.data.repository.UserDataStore;
import app.data.repository.UserRepositoryProvider;
import app.di.DebugSwitchingProvider;
import app.di.providers2.MainContextFactory;
import app.logging.Logger2;
import app.mapper.LoginConfigurationRoomMapper;
import app.mapper.PeakHourRoomMapper;
import app.mapper.PeakRoomMapper;
import app.mapper.ScheduleRoomMapper;
import app.preferences.CredentialStore;
import app.preferences.CredentialStoreProvider;
import app.services.ServiceSwitchProvider;
import app.store.LazyHolder;
import fr.quarevan.app.data.db.room.G7RoomDatabase;
import kotlin.coroutines.CoroutineContext;

public final class ViewModelFactory implements dagger.internal.Factory {
    public final javax.inject.Provider<Logger2> contextProvider;
    /**
     * routeProvider supplies the CredentialStore, pricingProvider the UserDataStore,
     * bookingProvider the UserRemoteDataSource and vehicleProvider the AddressRoomDependencies.
     */
    public final CredentialStoreProvider routeProvider;
    public final UserRepositoryProvider pricingProvider;
    public final ProvideUserRemoteDataSourceFactory bookingProvider;
    public final AddressRoomDependenciesProvider vehicleProvider;
    /**
     * paymentProvider yields the Listener passed just before the brand.
     */
    public final DebugSwitchingProvider paymentProvider;
    public final ServiceSwitchProvider analyticsProvider;
    /**
     * databaseProvider is untyped, so its result is cast to G7RoomDatabase; DatabaseFactory and
     * InvoiceFactory take the database from typed providers instead.
     */
    public final dagger.internal.Provider databaseProvider;
    public final javax.inject.Provider<LazyHolder> stateProvider;
    /**
     * stateProvider gives the LazyHolder and clockProvider the Pi.H_2.
     */
    public final javax.inject.Provider<Pi.H_2> clockProvider;
    /**
     * resourcesProvider holds the Context that get() casts and passes as the final argument.
     */
    public final dagger.internal.InstanceFactory resourcesProvider;

    public ViewModelFactory(javax.inject.Provider contextProvider, CredentialStoreProvider routeProvider, UserRepositoryProvider pricingProvider, ProvideUserRemoteDataSourceFactory bookingProvider, AddressRoomDependenciesProvider vehicleProvider, DebugSwitchingProvider paymentProvider, ServiceSwitchProvider analyticsProvider, dagger.internal.Provider databaseProvider, javax.inject.Provider stateProvider, javax.inject.Provider clockProvider, dagger.internal.InstanceFactory resourcesProvider) {
        this.contextProvider = contextProvider;
        this.routeProvider = routeProvider;
        this.pricingProvider = pricingProvider;
        this.bookingProvider = bookingProvider;
        this.vehicleProvider = vehicleProvider;
        this.paymentProvider = paymentProvider;
        this.analyticsProvider = analyticsProvider;
        this.databaseProvider = databaseProvider;
        this.stateProvider = stateProvider;
        this.clockProvider = clockProvider;
        this.resourcesProvider = resourcesProvider;
    }

    @Override 
    public final Object get() {
        Logger2 contextLogger = this.contextProvider.get();
        CredentialStore credentialStore = (CredentialStore) this.routeProvider.get();
        UserDataStore userDataStore = (UserDataStore) this.pricingProvider.get();
        UserRemoteDataSource userRemoteDataSource = (UserRemoteDataSource) this.bookingProvider.get();
        AddressRoomDependencies addressRoomDependencies = (AddressRoomDependencies) this.vehicleProvider.get();
        Listener listener = (Listener) this.paymentProvider.get();
        AppBrand appBrand = AppBrand.GP;
        G7RoomDatabase g7RoomDatabase = (G7RoomDatabase) this.databaseProvider.get();
        // The four mappers are built with new on each call, so none of them is the
        // ScheduleRoomMapper that DatabaseFactory takes from the LoggerProvider holder.
        LoginConfigurationRoomMapper loginConfigurationRoomMapper = new LoginConfigurationRoomMapper();
        PeakHourRoomMapper peakHourRoomMapper = new PeakHourRoomMapper();
        PeakRoomMapper peakRoomMapper = new PeakRoomMapper();
        ScheduleRoomMapper scheduleRoomMapper = new ScheduleRoomMapper();
        LazyHolder holder = this.stateProvider.get(); 
        // The last three arguments are fetched inline: the Pi.H_2 from clockProvider, the
        // CoroutineContext from MainContextFactory.Holder and the Context from resourcesProvider.
        // A mismatch in either cast throws ClassCastException here.
        return new UserRepositoryImpl(contextLogger, credentialStore, userDataStore, userRemoteDataSource, addressRoomDependencies, listener, appBrand, g7RoomDatabase, loginConfigurationRoomMapper, peakHourRoomMapper, peakRoomMapper, scheduleRoomMapper, holder, this.clockProvider.get(), (CoroutineContext) MainContextFactory.Holder.INSTANCE.get(), (Context) this.resourcesProvider.get());
    }
}
