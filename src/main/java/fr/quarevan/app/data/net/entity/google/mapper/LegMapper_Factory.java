/*
 * Dagger factory whose get() builds a LegMapper from a DistanceDurationMapper, a LocationMapper
 * and a StepMapper, each one new from its factory. The StepMapper factory fetches its own
 * LocationMapper and DistanceDurationMapper.
 */
package fr.quarevan.app.data.net.entity.google.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LegMapper_Factory implements Factory {
  private final Provider<DistanceDurationMapper> distanceDurationMapperProvider;

  private final Provider<LocationMapper> locationMapperProvider;

  private final Provider<StepMapper> stepMapperProvider;

  public LegMapper_Factory(
      DistanceDurationMapper_Factory distanceDurationMapperProvider,
      LocationMapper_Factory locationMapperProvider,
      StepMapper_Factory stepMapperProvider) {
    this.distanceDurationMapperProvider = distanceDurationMapperProvider;
    this.locationMapperProvider = locationMapperProvider;
    this.stepMapperProvider = stepMapperProvider;
  }

  @Override
  public final Object get() {
    // So the leg mapper and its step mapper never share instances of those two mappers.
    return new LegMapper(
        distanceDurationMapperProvider.get(),
        locationMapperProvider.get(),
        stepMapperProvider.get());
  }
}
