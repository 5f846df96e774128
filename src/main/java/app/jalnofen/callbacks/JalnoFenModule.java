package app.jalnofen.callbacks;

import analytics.Analytics;

import app.logging.Logger2;

import container.DataContainer;

import data.MapPreferences;
import data.PoiRepository;
import data.Session;

import location.LocationProvider;
import location.MapsProvider;

import shared.SharedStateHandler;

/**
 * Holds the dependencies for the map screen. Only references are stored here, and the two
 * providers are not resolved.
 */
public final class JalnoFenModule {
    public final Analytics analytics;
    public final inject.Provider<Logger2> eventsProvider;
    public final LocationProvider locationProvider;
    public final MapsProvider mapProvider;
    public final MapPreferences preferences;
    public final PoiRepository repository;
    public final Session session;
    public final inject.Provider<SharedStateHandler> sharedProvider;
    public final JalnoFenViewModelProvider viewModelFactory;
    public final DataContainer dataContainer;

    /**
     * The argument order differs from the field order. The events provider comes first and the
     * shared-state provider last.
     */
    public JalnoFenModule(inject.Provider eventsProvider, PoiRepository repository, LocationProvider locationProvider, MapsProvider mapProvider, Session session, MapPreferences preferences, Analytics analytics, JalnoFenViewModelProvider viewModelFactory, DataContainer dataContainer, inject.Provider sharedProvider) {
        this.eventsProvider = eventsProvider;
        this.repository = repository;
        this.locationProvider = locationProvider;
        this.mapProvider = mapProvider;
        this.session = session;
        this.preferences = preferences;
        this.analytics = analytics;
        this.viewModelFactory = viewModelFactory;
        this.dataContainer = dataContainer;
        this.sharedProvider = sharedProvider;
    }
}
