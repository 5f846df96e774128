/*
 * Stateless Dagger factory. Its create() always returns the single factory instance kept in
 * InstanceHolder, which is initialized lazily when that class loads. Its get() builds a new
 * GeocodedWaypointsMapper on every call.
 */
package fr.quarevan.app.data.net.entity.google.mapper;

import dagger.internal.Factory;

public final class GeocodedWaypointsMapper_Factory implements Factory {
  @Override
  public final Object get() {
    return new GeocodedWaypointsMapper();
  }

  public static GeocodedWaypointsMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static final class InstanceHolder {
    private static final GeocodedWaypointsMapper_Factory INSTANCE = new GeocodedWaypointsMapper_Factory();

    private InstanceHolder() {}
  }
}
