package fr.quarevan.app.data.net.entity.google.mapper;

import pa.d_2;

import vi.a_2;

public final class LegMapper_Factory implements d_2 {
  private final a_2<DistanceDurationMapper> distanceDurationMapperProvider;

  private final a_2<LocationMapper> locationMapperProvider;

  private final a_2<StepMapper> stepMapperProvider;

  public LegMapper_Factory(
      DistanceDurationMapper_Factory distanceDurationMapperProvider,
      LocationMapper_Factory locationMapperProvider,
      StepMapper_Factory stepMapperProvider) {
    this.distanceDurationMapperProvider = distanceDurationMapperProvider;
    this.locationMapperProvider = locationMapperProvider;
    this.stepMapperProvider = stepMapperProvider;
  }

  /**
   * No instance is shared. The LocationMapper and DistanceDurationMapper passed here are separate
   * objects from those built inside the StepMapper.
   */
  @Override
  public final Object get() {
    return new LegMapper(
        distanceDurationMapperProvider.get(),
        locationMapperProvider.get(),
        stepMapperProvider.get());
  }
}
