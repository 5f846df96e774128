package app.preorder.update;

import app.booking.preorder.PreOrderAnalyticsProvider;
import app.booking.preorder.PreOrderConfigProvider;
import app.booking.preorder.SettingsProvider;
import app.location.LocationSource;
import app.logging.Logger2;

import javax.inject.Provider;

/**
 * Holds six providers; contextProvider supplies Logger2 and resourcesProvider supplies
 * LocationSource.
 */
public final class PreOrderViewModelFactory {
    public final Provider<Logger2> contextProvider;
    public final PreOrderConfigProvider configProvider;
    public final SettingsProvider preferencesProvider;
    public final PreOrderAnalyticsProvider analyticsProvider;
    public final PreOrderResourcesProvider sessionProvider;
    public final Provider<LocationSource> resourcesProvider;

    /**
     * The provider parameters are raw. The first must supply Logger2 and the last LocationSource,
     * or the typed fields hold the wrong kind.
     */
    public PreOrderViewModelFactory(Provider provider, PreOrderConfigProvider preOrderConfigProvider, SettingsProvider settingsProvider, PreOrderAnalyticsProvider preOrderAnalyticsProvider, PreOrderResourcesProvider preOrderResourcesProvider, Provider provider2) {
        this.contextProvider = provider;
        this.configProvider = preOrderConfigProvider;
        this.preferencesProvider = settingsProvider;
        this.analyticsProvider = preOrderAnalyticsProvider;
        this.sessionProvider = preOrderResourcesProvider;
        this.resourcesProvider = provider2;
    }
}
