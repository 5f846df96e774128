package fr.quarevan.app.data.net.entity.google.mapper;

import pa.d_2;

import vi.a_2;

public final class RouteMapper_Factory implements d_2 {
  private final a_2<LegMapper> legMapperProvider;

  private final a_2<PolylineMapper> polylineMapperProvider;

  private final a_2<BoundsMapper> boundsMapperProvider;

  public RouteMapper_Factory(
      LegMapper_Factory legMapperProvider,
      PolylineMapper_Factory polylineMapperProvider,
      BoundsMapper_Factory boundsMapperProvider) {
    this.legMapperProvider = legMapperProvider;
    this.polylineMapperProvider = polylineMapperProvider;
    this.boundsMapperProvider = boundsMapperProvider;
  }

  /**
   * Each call builds a new LegMapper, PolylineMapper and BoundsMapper, so repeated calls share
   * nothing.
   */
  @Override
  public final Object get() {
    return new RouteMapper(
        legMapperProvider.get(), polylineMapperProvider.get(), boundsMapperProvider.get());
  }
}
