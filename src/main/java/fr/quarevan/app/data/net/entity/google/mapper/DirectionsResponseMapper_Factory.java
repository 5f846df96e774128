/*
 * Dagger factory whose get() builds a new DirectionsResponseMapper from a GeocodedWaypointsMapper
 * and a RouteMapper. Each of the two is pulled from its concrete factory on every call. Because
 * every factory below them also creates new objects, each get() assembles a complete, unshared
 * tree of mappers, down to the location, polyline and distance-duration mappers.
 */
package fr.quarevan.app.data.net.entity.google.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DirectionsResponseMapper_Factory implements Factory {
  private final Provider<GeocodedWaypointsMapper> geocodedWaypointsMapperProvider;

  private final Provider<RouteMapper> routeMapperProvider;

  public DirectionsResponseMapper_Factory(
      GeocodedWaypointsMapper_Factory geocodedWaypointsMapperProvider,
      RouteMapper_Factory routeMapperProvider) {
    this.geocodedWaypointsMapperProvider = geocodedWaypointsMapperProvider;
    this.routeMapperProvider = routeMapperProvider;
  }

  @Override
  public final Object get() {
    // The waypoints mapper is fetched first, then the route mapper.
    return new DirectionsResponseMapper(
        geocodedWaypointsMapperProvider.get(), routeMapperProvider.get());
  }
}
