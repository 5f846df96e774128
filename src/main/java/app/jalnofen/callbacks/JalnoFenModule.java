/*
 * Holds ten providers that one screen's dependencies come from: logger, repository, location, map,
 * session, preferences, analytics, a mapper provider, a data container and a location source. The
 * constructor only stores them and nothing here calls get, so each dependency is built only when
 * the code holding this object asks for it.
 */
package app.jalnofen.callbacks;

import app.logging.Logger2;

import app.location.LocationSource;

import javax.inject.Provider;

public final class JalnoFenModule {
    public final Provider analytics;
    public final Provider<Logger2> loggerProvider;
    public final Provider locationProvider;
    public final Provider mapProvider;
    public final Provider preferences;
    public final Provider repository;
    public final Provider session;
    public final Provider<LocationSource> locationSourceProvider;
    public final JalnoFenViewModelProvider viewModelFactory;
    public final Provider dataContainer;

    /**
     * Argument order differs from field order, and most parameters share the raw Provider type, so
     * two swapped arguments still compile but wire the wrong dependency.
     */
    public JalnoFenModule(Provider loggerProvider, Provider repository, Provider locationProvider, Provider mapProvider, Provider session, Provider preferences, Provider analytics, JalnoFenViewModelProvider viewModelFactory, Provider dataContainer, Provider locationSourceProvider) {
        this.loggerProvider = loggerProvider;
        this.repository = repository;
        this.locationProvider = locationProvider;
        this.mapProvider = mapProvider;
        this.session = session;
        this.preferences = preferences;
        this.analytics = analytics;
        this.viewModelFactory = viewModelFactory;
        this.dataContainer = dataContainer;
        this.locationSourceProvider = locationSourceProvider;
    }
}
