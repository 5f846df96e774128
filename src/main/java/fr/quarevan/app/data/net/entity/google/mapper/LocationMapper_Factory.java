/*
 * Stateless Dagger factory. Its create() returns the single instance lazily held by
 * InstanceHolder, while its get() builds a new LocationMapper on every call.
 */
package fr.quarevan.app.data.net.entity.google.mapper;

import dagger.internal.Factory;

public final class LocationMapper_Factory implements Factory {
  @Override
  public final Object get() {
    return new LocationMapper();
  }

  public static LocationMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static final class InstanceHolder {
    private static final LocationMapper_Factory INSTANCE = new LocationMapper_Factory();

    private InstanceHolder() {}
  }
}
