/*
 * Dagger factory whose get() builds a new BoundsMapper on every call. It passes in a
 * LocationMapper taken from the held LocationMapper_Factory, which creates a fresh LocationMapper
 * each time.
 */
package fr.quarevan.app.data.net.entity.google.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BoundsMapper_Factory implements Factory {
  private final Provider<LocationMapper> locationMapperProvider;

  public BoundsMapper_Factory(LocationMapper_Factory locationMapperProvider) {
    this.locationMapperProvider = locationMapperProvider;
  }

  @Override
  public final Object get() {
    return new BoundsMapper(locationMapperProvider.get());
  }
}
