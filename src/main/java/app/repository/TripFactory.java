/*
 * Builds an OrderSyncManager per get() from a ConfigurationRepository, a TaxiBookingRemoteSource,
 * a ScheduleRepository, a UserRepository and a Pi.H_2. Each comes from one provider, called once
 * per get() in argument order.
 */
package app.repository;

import address.search.ProvideTaxiBookingRemoteSourceFactory;
import address.search.TaxiBookingRemoteSource;
import app.repository2.ConfigurationRepository;
import app.repository2.ScheduleRepository;
import app.repository2.UserRepository;

public final class TripFactory implements dagger.internal.Factory {
    public final javax.inject.Provider<ConfigurationRepository> sessionProvider;
    /**
     * tripApi yields the TaxiBookingRemoteSource, cast from Object in get().
     */
    public final ProvideTaxiBookingRemoteSourceFactory tripApi;
    /**
     * tripMapper is the concrete DatabaseFactory, so the ScheduleRepository is always a new
     * ScheduleRepositoryImpl built over the G7RoomDatabase.
     */
    public final DatabaseFactory tripMapper;
    public final javax.inject.Provider<UserRepository> userProvider;
    /**
     * clockProvider supplies the Pi.H_2, which OrderSyncManager takes last.
     */
    public final javax.inject.Provider<Pi.H_2> clockProvider;

    public TripFactory(javax.inject.Provider sessionProvider, ProvideTaxiBookingRemoteSourceFactory tripApi, DatabaseFactory tripMapper, javax.inject.Provider userProvider, javax.inject.Provider clockProvider) {
        this.sessionProvider = sessionProvider;
        this.tripApi = tripApi;
        this.tripMapper = tripMapper;
        this.userProvider = userProvider;
        this.clockProvider = clockProvider;
    }

    @Override 
    public final Object get() {
        ConfigurationRepository configurationRepository = this.sessionProvider.get();
        TaxiBookingRemoteSource taxiBookingRemoteSource = (TaxiBookingRemoteSource) this.tripApi.get();
        ScheduleRepository scheduleRepository = (ScheduleRepository) this.tripMapper.get();
        UserRepository userRepository = this.userProvider.get();
        Pi.H_2 coroutineScope = this.clockProvider.get();
        return new OrderSyncManager(configurationRepository, taxiBookingRemoteSource, scheduleRepository, userRepository, coroutineScope);
    } 
}
