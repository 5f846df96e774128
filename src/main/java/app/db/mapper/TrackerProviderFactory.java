/*
 * Each get() call wraps a new VehicleDbMapper in a new VehicleMappers.
 */
package app.db.mapper;

public final class TrackerProviderFactory implements dagger.internal.Factory {
    @Override
    public final Object get() {
        VehicleDbMapper vehicleDbMapper = new VehicleDbMapper();
        return new VehicleMappers(vehicleDbMapper);
    }
}
