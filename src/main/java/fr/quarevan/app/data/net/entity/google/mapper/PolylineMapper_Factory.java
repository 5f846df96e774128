/*
 * Stateless Dagger factory. Its create() returns the shared instance from InstanceHolder, while
 * its get() creates a new PolylineMapper on every call.
 */
package fr.quarevan.app.data.net.entity.google.mapper;

import dagger.internal.Factory;

public final class PolylineMapper_Factory implements Factory {
  @Override
  public final Object get() {
    return new PolylineMapper();
  }

  public static PolylineMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static final class InstanceHolder {
    private static final PolylineMapper_Factory INSTANCE = new PolylineMapper_Factory();

    private InstanceHolder() {}
  }
}
