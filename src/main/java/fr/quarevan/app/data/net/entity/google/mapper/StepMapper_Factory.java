package fr.quarevan.app.data.net.entity.google.mapper;

import pa.d_2;

import vi.a_2;

public final class StepMapper_Factory implements d_2 {
  private final a_2<LocationMapper> locationMapperProvider;

  private final a_2<DistanceDurationMapper> distanceDurationMapperProvider;

  private final a_2<PolylineMapper> polylineMapperProvider;

  public StepMapper_Factory(
      LocationMapper_Factory locationMapperProvider,
      DistanceDurationMapper_Factory distanceDurationMapperProvider,
      PolylineMapper_Factory polylineMapperProvider) {
    this.locationMapperProvider = locationMapperProvider;
    this.distanceDurationMapperProvider = distanceDurationMapperProvider;
    this.polylineMapperProvider = polylineMapperProvider;
  }

  /**
   * The PolylineMapper made here is a separate object from the one RouteMapper_Factory makes,
   * because PolylineMapper_Factory.get() always returns a new mapper.
   */
  @Override
  public final Object get() {
    return new StepMapper(
        locationMapperProvider.get(),
        distanceDurationMapperProvider.get(),
        polylineMapperProvider.get());
  }
}
