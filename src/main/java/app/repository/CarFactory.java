/*
 * Creates a fresh AddressRepositoryImpl on every get() call from seven collaborators: the user
 * repository, the Room address dependencies, the favourite-address repository, the address search
 * service, an AddressRepository, the configuration repository and a Tracer. Five come from untyped
 * provider classes whose results are cast. The UserRepository and ConfigurationRepository come
 * from typed javax.inject providers and need no cast.
 */
package app.repository;

import address.search.AddressSearchService;
import address.search.FavoriteAddressRepository;
import address.search.ProvideFavoriteAddressRepositoryFactory;
import address.search.ProvideHandlerFactory;
import app.data.repository.AddressRepository;
import app.data.repository.AddressRepositoryProvider;
import app.data.repository.AddressRoomDependencies;
import app.data.repository.AddressRoomDependenciesProvider;
import app.repository2.ConfigurationRepository;
import app.repository2.UserRepository;
import app.tracing.Tracer;
import app.tracing.TracerProvider;

public final class CarFactory implements dagger.internal.Factory {
    public final javax.inject.Provider<UserRepository> userProvider;
    public final AddressRoomDependenciesProvider apiProvider;
    /**
     * vehicleStore supplies the FavoriteAddressRepository and vehicleDao the AddressSearchService,
     * as the casts in get() show.
     */
    public final ProvideFavoriteAddressRepositoryFactory vehicleStore;
    public final ProvideHandlerFactory vehicleDao;
    /**
     * mapperProvider yields the AddressRepository passed fifth. sessionProvider gives the
     * ConfigurationRepository and analyticsProvider the Tracer.
     */
    public final AddressRepositoryProvider mapperProvider;
    public final javax.inject.Provider<ConfigurationRepository> sessionProvider;
    public final TracerProvider analyticsProvider;

    public CarFactory(javax.inject.Provider userProvider, AddressRoomDependenciesProvider apiProvider, ProvideFavoriteAddressRepositoryFactory vehicleStore, ProvideHandlerFactory vehicleDao, AddressRepositoryProvider mapperProvider, javax.inject.Provider sessionProvider, TracerProvider analyticsProvider) {
        this.userProvider = userProvider;
        this.apiProvider = apiProvider;
        this.vehicleStore = vehicleStore;
        this.vehicleDao = vehicleDao;
        this.mapperProvider = mapperProvider;
        this.sessionProvider = sessionProvider;
        this.analyticsProvider = analyticsProvider;
    }

    @Override 
    public final Object get() {
        UserRepository userRepository = this.userProvider.get();
        AddressRoomDependencies addressRoomDependencies = (AddressRoomDependencies) this.apiProvider.get();
        FavoriteAddressRepository favoriteAddressRepository = (FavoriteAddressRepository) this.vehicleStore.get();
        AddressSearchService addressSearchService = (AddressSearchService) this.vehicleDao.get();
        AddressRepository addressRepository = (AddressRepository) this.mapperProvider.get();
        ConfigurationRepository configurationRepository = this.sessionProvider.get();
        Tracer tracer = (Tracer) this.analyticsProvider.get();
        // AddressRepositoryImpl takes its seven arguments by position: userRepository first, then
        // the Room dependencies and the rest, with tracer last. Reordering the locals here would
        // misbind any two arguments of compatible type.
        return new AddressRepositoryImpl(userRepository, addressRoomDependencies, favoriteAddressRepository, addressSearchService, addressRepository, configurationRepository, tracer);
    }
}
