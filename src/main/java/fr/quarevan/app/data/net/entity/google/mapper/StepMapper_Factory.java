/*
 * Dagger factory whose get() builds a StepMapper from a LocationMapper, a DistanceDurationMapper
 * and a PolylineMapper. All three come from factories that create a new object on every call.
 */
package fr.quarevan.app.data.net.entity.google.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StepMapper_Factory implements Factory {
  private final Provider<LocationMapper> locationMapperProvider;

  private final Provider<DistanceDurationMapper> distanceDurationMapperProvider;

  private final Provider<PolylineMapper> polylineMapperProvider;

  public StepMapper_Factory(
      LocationMapper_Factory locationMapperProvider,
      DistanceDurationMapper_Factory distanceDurationMapperProvider,
      PolylineMapper_Factory polylineMapperProvider) {
    this.locationMapperProvider = locationMapperProvider;
    this.distanceDurationMapperProvider = distanceDurationMapperProvider;
    this.polylineMapperProvider = polylineMapperProvider;
  }

  @Override
  public final Object get() {
    // The arguments are passed as location, then distance-duration, then polyline. This differs
    // from LegMapper's order, where the distance-duration mapper comes before the location mapper.
    return new StepMapper(
        locationMapperProvider.get(),
        distanceDurationMapperProvider.get(),
        polylineMapperProvider.get());
  }
}
