/*
 * Combines a ScheduleRestrictionDbMapper, obtained through the shared LocalProviderFactory, with a
 * new VehicleDbMapper into a ScheduleVehicleMappers; each call builds new instances.
 */
package app.db.mapper;

public final class DetailProviderFactory implements dagger.internal.Factory {
    @Override
    public final Object get() {
        ScheduleRestrictionDbMapper promotionComponents = (ScheduleRestrictionDbMapper) LocalProviderFactory.Holder.INSTANCE.get();
        VehicleDbMapper vehicleDbMapper = new VehicleDbMapper();
        return new ScheduleVehicleMappers(promotionComponents, vehicleDbMapper);
    }
}
