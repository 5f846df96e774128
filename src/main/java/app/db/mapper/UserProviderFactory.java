/*
 * Builds a PartnerMappers from the PartnerDbMapper and ScheduleVehicleMappers that its two
 * factories produce, asking each factory once per call.
 */
package app.db.mapper;

public final class UserProviderFactory implements dagger.internal.Factory {
    public final ResourceProviderFactory userProvider;
    public final DetailProviderFactory settingsProvider;

    public UserProviderFactory(ResourceProviderFactory userProvider, DetailProviderFactory settingsProvider) {
        this.userProvider = userProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public final Object get() {
        // userProvider must have been created with kind 0, because any other kind yields a
        // PickCountrySharedViewModel and this cast fails.
        PartnerDbMapper partnerDbMapper = (PartnerDbMapper) userProvider.get();
        ScheduleVehicleMappers scheduleVehicleMappers = (ScheduleVehicleMappers) settingsProvider.get();
        return new PartnerMappers(partnerDbMapper, scheduleVehicleMappers);
    }
}
