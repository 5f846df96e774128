package fr.quarevan.app.data.net.entity.google.mapper;

import pa.d_2;

import vi.a_2;

public final class DirectionsResponseMapper_Factory implements d_2 {
  private final a_2<GeocodedWaypointsMapper> geocodedWaypointsMapperProvider;

  private final a_2<RouteMapper> routeMapperProvider;

  public DirectionsResponseMapper_Factory(
      GeocodedWaypointsMapper_Factory geocodedWaypointsMapperProvider,
      RouteMapper_Factory routeMapperProvider) {
    this.geocodedWaypointsMapperProvider = geocodedWaypointsMapperProvider;
    this.routeMapperProvider = routeMapperProvider;
  }

  /**
   * Each call builds new waypoint and route mappers, and with them the whole chain of nested
   * mappers.
   */
  @Override
  public final Object get() {
    return new DirectionsResponseMapper(
        geocodedWaypointsMapperProvider.get(), routeMapperProvider.get());
  }
}
