/*
 * Holds eight injected dependencies as final fields with no behavior of its own; raw Provider
 * parameters are assigned to typed fields through an unchecked conversion.
 */
package tip.screen.ui;

import account.update.AccountNavigator;

import app.account.NetworkMonitor;
import app.analytics.AnalyticsTracker;
import app.di.choice.AlternateFactory;
import app.di.choice.CompositeFactory;
import app.errors2.ErrorLocaleProvider;
import app.logging.Logger2;

public final class TipModule {
    /**
     * Although named repository, this provider is typed to supply Logger2, and ads is typed to
     * supply NetworkMonitor; wire them by type, not by name.
     */
    public final javax.inject.Provider<Logger2> repository;
    public final TipResourcesProvider resourcesProvider;
    public final AccountNavigator navigator;
    public final AlternateFactory tracker;
    public final CompositeFactory settings;
    public final ErrorLocaleProvider locale;
    public final javax.inject.Provider<AnalyticsTracker> analytics;
    public final javax.inject.Provider<NetworkMonitor> ads;

    /**
     * Arguments map one-to-one onto fields in declaration order, so callers must pass the logger
     * provider first and the NetworkMonitor provider last.
     */
    public TipModule(javax.inject.Provider repository, TipResourcesProvider tipResourcesProvider, AccountNavigator accountNavigator, AlternateFactory alternateFactory, CompositeFactory compositeFactory, ErrorLocaleProvider errorLocaleProvider, javax.inject.Provider analytics, javax.inject.Provider ads) {
        this.repository = repository;
        this.resourcesProvider = tipResourcesProvider;
        this.navigator = accountNavigator;
        this.tracker = alternateFactory;
        this.settings = compositeFactory;
        this.locale = errorLocaleProvider;
        this.analytics = analytics;
        this.ads = ads;
    }
}
