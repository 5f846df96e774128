package app.repository;

import address.search.ProvideTaxiBookingRemoteSourceFactory;
import address.search.TaxiBookingRemoteSource;
import app.repository2.ConfigurationRepository;
import app.repository2.ScheduleRepository;
import app.repository2.UserRepository;

/**
 * Builds an OrderSyncManager on each get(), in the constructor's argument order.
 */
public final class TripFactory implements pa.d_2 {
    public final vi.a_2<ConfigurationRepository> sessionProvider;
    public final ProvideTaxiBookingRemoteSourceFactory tripApi;
    /**
     * This is a DatabaseFactory, whose get() returns a new ScheduleRepositoryImpl. Each
     * OrderSyncManager built here therefore gets its own schedule repository.
     */
    public final DatabaseFactory tripMapper;
    public final vi.a_2<UserRepository> userProvider;
    public final vi.a_2<Pi.H_2> clockProvider;

    public TripFactory(vi.a_2 sessionProvider, ProvideTaxiBookingRemoteSourceFactory tripApi, DatabaseFactory tripMapper, vi.a_2 userProvider, vi.a_2 clockProvider) {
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
        // Throws ClassCastException if tripMapper's result is not a ScheduleRepository.
        ScheduleRepository scheduleRepository = (ScheduleRepository) this.tripMapper.get();
        UserRepository userRepository = this.userProvider.get();
        Pi.H_2 coroutineScope = this.clockProvider.get();
        return new OrderSyncManager(configurationRepository, taxiBookingRemoteSource, scheduleRepository, userRepository, coroutineScope);
    } 
}
