/*
 * Stateless Dagger factory. Its create() always returns the one shared factory held by
 * InstanceHolder, which is built on first use through class initialization. Its get() builds a new
 * DistanceDurationMapper on every call.
 */
package fr.quarevan.app.data.net.entity.google.mapper;

import dagger.internal.Factory;

public final class DistanceDurationMapper_Factory implements Factory {
  @Override
  public final Object get() {
    return new DistanceDurationMapper();
  }

  public static DistanceDurationMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static final class InstanceHolder {
    private static final DistanceDurationMapper_Factory INSTANCE = new DistanceDurationMapper_Factory();

    private InstanceHolder() {}
  }
}
