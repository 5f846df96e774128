package fr.quarevan.app.data.net.entity.google.mapper;

import pa.d_2;

public final class LocationMapper_Factory implements d_2 {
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
