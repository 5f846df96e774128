package fr.quarevan.app.data.net.entity.google.mapper;

import pa.d_2;

import vi.a_2;

public final class BoundsMapper_Factory implements d_2 {
  private final a_2<LocationMapper> locationMapperProvider;

  public BoundsMapper_Factory(LocationMapper_Factory locationMapperProvider) {
    this.locationMapperProvider = locationMapperProvider;
  }

  /**
   * Each call builds a new BoundsMapper with its own new LocationMapper.
   */
  @Override
  public final Object get() {
    return new BoundsMapper(locationMapperProvider.get());
  }
}
