/*
 * Dagger factory that assembles a DirectionsRepositoryImpl. On each get it pulls the directions
 * API, the retrying caller and the response mapper from its three stored providers, then passes
 * them to the repository constructor in that order. Nothing is cached here, so every call yields a
 * new repository; whether the pulled parts are shared depends on their providers.
 */
package app.directions;

import api.partner.DirectionsApi;

import app.network.UrlApiEProvider;

import booking.request.DoubleTryApiCaller;
import booking.request.DoubleTryApiCallerProvider;

import fr.quarevan.app.data.net.entity.google.mapper.DirectionsResponseMapper;
import fr.quarevan.app.data.net.entity.google.mapper.DirectionsResponseMapper_Factory;

public final class RouteViewModelFactory implements dagger.internal.Factory {
    public final UrlApiEProvider dataSourceProvider;
    public final DoubleTryApiCallerProvider repositoryProvider;
    public final DirectionsResponseMapper_Factory mapperFactory;

    public RouteViewModelFactory(UrlApiEProvider urlApiEProvider, DoubleTryApiCallerProvider doubleTryApiCallerProvider, DirectionsResponseMapper_Factory directionsResponseMapperFactory) {
        this.dataSourceProvider = urlApiEProvider;
        this.repositoryProvider = doubleTryApiCallerProvider;
        this.mapperFactory = directionsResponseMapperFactory;
    }

    /**
     * Each cast assumes its provider returns the declared type. Any other object fails with
     * ClassCastException before the repository is built.
     */
    @Override
    public final Object get() {
        DirectionsApi directionsApi = (DirectionsApi) this.dataSourceProvider.get();
        DoubleTryApiCaller doubleTryApiCaller = (DoubleTryApiCaller) this.repositoryProvider.get();
        DirectionsResponseMapper directionsResponseMapper = (DirectionsResponseMapper) this.mapperFactory.get();
        return new DirectionsRepositoryImpl(directionsApi, doubleTryApiCaller, directionsResponseMapper);
    }
}
