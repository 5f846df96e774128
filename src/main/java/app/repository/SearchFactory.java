/*
 * Builds a new G7ConnectRepositoryImpl each time get() runs, from a ConfigurationRepository, a
 * G7ConnectRepository, FirstLaunchPreferences, a ScannerHolder, a VehicleHzRepository, a
 * TaxiMapper, a BookingDetailMapper and a ServiceCache. Only the configuration repository comes
 * from a typed javax.inject provider. Six values come from project or module factories and are
 * cast, and the ServiceCache is created with new.
 */
package app.repository;

import address.search.G7ConnectRepository;
import address.search.ProvideVehicleHzRepositoryFactory;
import address.search.VehicleHzRepository;
import app.cache.ServiceCache;
import app.mapping3.BookingDetailMapper;
import app.mapping3.BookingDetailMapperProvider;
import app.mapping3.TaxiMapper;
import app.mapping3.TaxiMapperProvider;
import app.navigation.G7ConnectRepositoryProvider;
import app.preferences.FirstLaunchPreferences;
import app.preferences.FirstLaunchPreferencesProvider;
import app.repository2.ConfigurationRepository;
import app.beacon.ScannerHolder;
import app.scanner.ScannerHolderProvider;

public final class SearchFactory implements dagger.internal.Factory {
    public final javax.inject.Provider<ConfigurationRepository> sessionProvider;
    /**
     * serviceApi gives the G7ConnectRepository, networkApi the FirstLaunchPreferences and
     * cacheProvider the ScannerHolder.
     */
    public final G7ConnectRepositoryProvider serviceApi;
    public final FirstLaunchPreferencesProvider networkApi;
    public final ScannerHolderProvider cacheProvider;
    /**
     * prefsProvider gives the VehicleHzRepository, storageProvider the TaxiMapper and
     * clockProvider the BookingDetailMapper.
     */
    public final ProvideVehicleHzRepositoryFactory prefsProvider;
    public final TaxiMapperProvider storageProvider;
    public final BookingDetailMapperProvider clockProvider;

    public SearchFactory(javax.inject.Provider sessionProvider, G7ConnectRepositoryProvider serviceApi, FirstLaunchPreferencesProvider networkApi, ScannerHolderProvider scannerHolderProvider, ProvideVehicleHzRepositoryFactory prefsProvider, TaxiMapperProvider storageProvider, BookingDetailMapperProvider bookingDetailMapperProvider) {
        this.sessionProvider = sessionProvider;
        this.serviceApi = serviceApi;
        this.networkApi = networkApi;
        this.cacheProvider = scannerHolderProvider;
        this.prefsProvider = prefsProvider;
        this.storageProvider = storageProvider;
        this.clockProvider = bookingDetailMapperProvider;
    }

    @Override 
    public final Object get() {
        ConfigurationRepository configurationRepository = this.sessionProvider.get();
        G7ConnectRepository g7ConnectRepository = (G7ConnectRepository) this.serviceApi.get();
        FirstLaunchPreferences firstLaunchPreferences = (FirstLaunchPreferences) this.networkApi.get();
        ScannerHolder scannerHolder = (ScannerHolder) this.cacheProvider.get();
        VehicleHzRepository vehicleHzRepository = (VehicleHzRepository) this.prefsProvider.get();
        TaxiMapper taxiMapper = (TaxiMapper) this.storageProvider.get();
        BookingDetailMapper bookingDetailMapper = (BookingDetailMapper) this.clockProvider.get();
        // A new ServiceCache on each call means every G7ConnectRepositoryImpl built here receives
        // its own cache object, not one shared with other instances.
        ServiceCache serviceCache = new ServiceCache();
        // Arguments go in the repository's positional order, with the ServiceCache last.
        return new G7ConnectRepositoryImpl(configurationRepository, g7ConnectRepository, firstLaunchPreferences, scannerHolder, vehicleHzRepository, taxiMapper, bookingDetailMapper, serviceCache);
    } 
}
