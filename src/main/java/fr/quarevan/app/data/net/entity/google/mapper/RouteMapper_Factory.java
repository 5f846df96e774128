/*
 * Dagger factory whose get() builds a RouteMapper from a LegMapper, a PolylineMapper and a
 * BoundsMapper, each fetched anew from its concrete factory.
 */
package fr.quarevan.app.data.net.entity.google.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RouteMapper_Factory implements Factory {
  private final Provider<LegMapper> legMapperProvider;

  private final Provider<PolylineMapper> polylineMapperProvider;

  private final Provider<BoundsMapper> boundsMapperProvider;

  public RouteMapper_Factory(
      LegMapper_Factory legMapperProvider,
      PolylineMapper_Factory polylineMapperProvider,
      BoundsMapper_Factory boundsMapperProvider) {
    this.legMapperProvider = legMapperProvider;
    this.polylineMapperProvider = polylineMapperProvider;
    this.boundsMapperProvider = boundsMapperProvider;
  }

  @Override
  public final Object get() {
    // Each call creates a separate PolylineMapper for the route. The LegMapper's step mapper
    // obtains another PolylineMapper through its own factory, and the BoundsMapper gets its own
    // LocationMapper. Nothing built by one get() is reused by the next.
    return new RouteMapper(
        legMapperProvider.get(), polylineMapperProvider.get(), boundsMapperProvider.get());
  }
}
